/*
 * Has no fields; only its type carries meaning when sent.
 */
package com.ralvolia.distance.event

class RefreshDistanceEvent
