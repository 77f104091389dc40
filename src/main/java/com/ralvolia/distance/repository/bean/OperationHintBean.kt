/*
 * Pairs a guide page index, which picks its background image, with that page's hint text.
 */
package com.ralvolia.distance.repository.bean

data class OperationHintBean(val index: Int, val hint: String)
