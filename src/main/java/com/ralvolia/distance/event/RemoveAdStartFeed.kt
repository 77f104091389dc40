/*
 * Declares no members; an instance signals only through its type.
 */
package com.ralvolia.distance.event

class RemoveAdStartFeed
