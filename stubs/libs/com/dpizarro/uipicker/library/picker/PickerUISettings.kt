// Stands in for com.dpizarro.uipicker.library.picker.PickerUISettings (not served): the options a
// PickerUI takes in one go, built with the members the app calls.
package com.dpizarro.uipicker.library.picker

class PickerUISettings private constructor(
    val items: List<String>,
    val autoDismiss: Boolean,
    val itemsClickables: Boolean,
    val useBlur: Boolean
) {
    class Builder {
        private var items: List<String> = emptyList()
        private var autoDismiss = true
        private var itemsClickables = true
        private var useBlur = false

        fun withItems(items: List<String>) = apply { this.items = items }
        fun withAutoDismiss(autoDismiss: Boolean) = apply { this.autoDismiss = autoDismiss }
        fun withItemsClickables(itemsClickables: Boolean) = apply { this.itemsClickables = itemsClickables }
        fun withUseBlur(useBlur: Boolean) = apply { this.useBlur = useBlur }
        fun build() = PickerUISettings(items, autoDismiss, itemsClickables, useBlur)
    }
}
