package cn.cyromex.basic.activity

import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import cn.cyromex.basic.R

/** A form of rows (each opens its own picker or input) with tips between them and buttons below. */
abstract class PutFormActivity : BaseActivity() {
    /** One row: the request key, its shown value, the hint while empty, and what a tap does. */
    class PutForm(val key: String, var value: String, val hint: String, val required: Boolean, val action: () -> Unit)

    private val valueViews = mutableListOf<TextView>()

    protected abstract fun getFormList(): List<PutForm>

    /** Tips (row index, text), shown above that row. */
    protected abstract fun getTipText(): List<Pair<Int, String>>

    protected abstract fun getBtnList(): List<Pair<String, () -> Unit>>

    override fun getLayoutId(): Int = R.layout.activity_put_form

    final override fun onContentSet() {
        val container = findViewById<LinearLayout>(R.id.put_form_container)
        val inflater = LayoutInflater.from(this)
        getFormList().forEachIndexed { index, form ->
            getTipText().filter { it.first == index }.forEach { tip ->
                container.addView(TextView(this).apply { text = tip.second })
            }
            val row = inflater.inflate(R.layout.item_put_form, container, false)
            val value = row.findViewById<TextView>(R.id.pf_value)
            value.hint = form.hint
            value.text = form.value
            row.setOnClickListener { form.action() }
            valueViews.add(value)
            container.addView(row)
        }
        val buttons = findViewById<LinearLayout>(R.id.put_form_buttons)
        getBtnList().forEach { (text, action) ->
            buttons.addView(Button(this).apply {
                this.text = text
                setOnClickListener { action() }
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    /** Shows text as the value of row index. */
    fun setFieldText(index: Int, text: String?) {
        getFormList()[index].value = text.orEmpty()
        valueViews.getOrNull(index)?.text = text
    }
}
