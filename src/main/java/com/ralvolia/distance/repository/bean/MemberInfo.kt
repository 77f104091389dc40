/*
 * Has no properties or functions; instances carry nothing but their type.
 */
package com.ralvolia.distance.repository.bean

class MemberInfo
