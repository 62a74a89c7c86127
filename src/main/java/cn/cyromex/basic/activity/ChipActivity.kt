package cn.cyromex.basic.activity

import android.widget.Button
import android.widget.TextView
import cn.cyromex.basic.R
import cn.cyromex.basic.entity.ChipItem
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/** A screen to choose up to a number of chips from a list; submit() gets the choice. */
abstract class ChipActivity : BaseActivity() {
    private val list = mutableListOf<ChipItem>()
    private val chooseSet = linkedSetOf<ChipItem>()

    override fun getLayoutId(): Int = R.layout.activity_chip

    fun getList(): MutableList<ChipItem> = list

    fun getChooseSet(): Set<ChipItem> = chooseSet

    /** Shows the list as chips; a chip beyond max chosen ones is not taken. */
    fun build(title: String, tip: String, max: Int, submitText: String) {
        initTitle(title)
        findViewById<TextView>(R.id.chip_tip).text = tip
        val group = findViewById<ChipGroup>(R.id.chip_group)
        group.removeAllViews()
        chooseSet.clear()
        list.forEach { item ->
            group.addView(Chip(this).apply {
                text = item.text
                isCheckable = true
                setOnCheckedChangeListener { chip, checked ->
                    if (!checked) chooseSet.remove(item)
                    else if (chooseSet.size >= max) chip.isChecked = false
                    else chooseSet.add(item)
                }
            })
        }
        findViewById<Button>(R.id.chip_submit).apply {
            text = submitText
            setOnClickListener { submit() }
        }
    }

    protected open fun submit() {}
}
