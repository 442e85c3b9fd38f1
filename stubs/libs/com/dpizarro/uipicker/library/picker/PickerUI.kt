// Stands in for com.dpizarro.uipicker.library.picker.PickerUI (not served): a list of text items
// with one chosen row, drawn in the centre colour, the others in the second colour. Clicking a row
// (when items are clickable) chooses it and reports it; with auto-dismiss the picker then hides.
// The blur option is kept but not drawn.
package com.dpizarro.uipicker.library.picker

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.ContextCompat

class PickerUI @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface PickerUIItemClickListener {
        fun onItemClickPickerUI(which: Int, position: Int, valueResult: String)
    }

    private val listView = ListView(context)
    private var items: List<String> = emptyList()
    private var selectedPosition = 0
    private var centerColor = Color.BLACK
    private var otherColor = Color.GRAY
    private var itemsClickable = true
    private var autoDismiss = true
    private var listener: PickerUIItemClickListener? = null

    init {
        orientation = VERTICAL
        val rowHeight = (ROW_HEIGHT_DP * resources.displayMetrics.density).toInt()
        addView(listView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight * VISIBLE_ROWS))
        listView.setOnItemClickListener { _, _, position, _ ->
            if (!itemsClickable) return@setOnItemClickListener
            selectedPosition = position
            refresh()
            listener?.onItemClickPickerUI(position, position, items[position])
            if (autoDismiss) visibility = View.GONE
        }
    }

    fun setItems(context: Context, items: List<String>) {
        this.items = items
        refresh()
    }

    fun setColorTextCenter(colorRes: Int) {
        centerColor = ContextCompat.getColor(context, colorRes)
        refresh()
    }

    fun setColorTextNoCenter(colorRes: Int) {
        otherColor = ContextCompat.getColor(context, colorRes)
        refresh()
    }

    fun setLinesColor(colorRes: Int) {
        listView.divider = ColorDrawable(ContextCompat.getColor(context, colorRes))
        listView.dividerHeight = 1
    }

    fun setItemsClickables(itemsClickable: Boolean) {
        this.itemsClickable = itemsClickable
    }

    fun setAutoDismiss(autoDismiss: Boolean) {
        this.autoDismiss = autoDismiss
    }

    fun setOnClickItemPickerUIListener(listener: PickerUIItemClickListener) {
        this.listener = listener
    }

    fun setSettings(settings: PickerUISettings) {
        items = settings.items
        autoDismiss = settings.autoDismiss
        itemsClickable = settings.itemsClickables
        refresh()
    }

    /**
     * Chooses the row at position and scrolls it to the middle of the visible rows.
     */
    fun slide(position: Int) {
        if (items.isEmpty()) return
        selectedPosition = position.coerceIn(0, items.size - 1)
        refresh()
        listView.setSelection((selectedPosition - VISIBLE_ROWS / 2).coerceAtLeast(0))
    }

    private fun refresh() {
        listView.adapter = object : ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val row = super.getView(position, convertView, parent) as TextView
                row.gravity = Gravity.CENTER
                row.setTextColor(if (position == selectedPosition) centerColor else otherColor)
                return row
            }
        }
    }

    private companion object {
        const val ROW_HEIGHT_DP = 48
        const val VISIBLE_ROWS = 5
    }
}
