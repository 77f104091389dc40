/*
 * Holds one saved height row; id is mutable so insert can write back its row id.
 */
package com.ralvolia.distance.db.table

data class HeightBean(val height: String, val timestamp: String, var id: Long = 0)
