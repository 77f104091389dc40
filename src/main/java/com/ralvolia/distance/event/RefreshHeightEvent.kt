/*
 * An empty class whose instances hold no data, only a type.
 */
package com.ralvolia.distance.event

class RefreshHeightEvent
