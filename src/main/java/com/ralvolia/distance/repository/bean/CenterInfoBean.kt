/*
 * Declares no fields or methods, so its instances hold no data.
 */
package com.ralvolia.distance.repository.bean

class CenterInfoBean
