/*
 * Carries no fields; an instance signals only by its type.
 */
package com.ralvolia.distance.event

class AddAdStartFeed
