package cn.cyromex.basic.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ProgressBar
import cn.cyromex.basic.R
import cn.cyromex.basic.entity.ChipItem

/** A spinning wait indicator. */
class LoadingDialog(context: Context) : Dialog(context) {
    init {
        setContentView(ProgressBar(context))
        setCancelable(false)
    }
}

/** One of the items; a tap picks it and closes the dialog. */
class ChipPickerDialog(private val context: Context, private val list: MutableList<ChipItem>, private val onPick: (ChipItem) -> Unit) {
    fun show() {
        AlertDialog.Builder(context)
                .setItems(list.map { it.text }.toTypedArray()) { _, which -> onPick(list[which]) }
                .show()
    }
}

/** A text input of the given input type; OK hands the text over. */
class InputDialog(private val context: Context, private val title: String, private val inputType: Int, private val onInput: (String) -> Unit) {
    fun show() {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_input, null)
        val edit = view.findViewById<EditText>(R.id.input_dialog_edit)
        edit.inputType = inputType
        AlertDialog.Builder(context)
                .setTitle(title)
                .setView(view)
                .setPositiveButton(android.R.string.ok) { _, _ -> onInput(edit.text.toString()) }
                .show()
    }
}
