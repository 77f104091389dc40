/*
 * Holds one saved distance row; id is mutable so insert can write back the new row id.
 */
package com.ralvolia.distance.db.table

data class DistanceBean(val distance: String, val timestamp: String, var id: Long = 0)
