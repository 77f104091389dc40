/*
 * Wraps any payload with the itemType a multi-type list adapter reads.
 */
package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity

class MultiItemBean(val data: Any?, override val itemType: Int) : MultiItemEntity
