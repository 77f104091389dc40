/*
 * Carries one selected page position as an Int and nothing else.
 */
package com.ralvolia.distance.event

class PageSelectEvent(val position: Int)
