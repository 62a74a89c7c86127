// Stand-in for the Kotlin Android Extensions plugin (removed in Kotlin 1.8): the synthetic views of layout
// activity_paper_invoice, as extension properties that find each view by id.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.activity_paper_invoice

import android.app.Activity
import cn.cyromex.basic.R

/**
 * Each access calls findViewById again. The Kotlin Android Extensions plugin instead caches each
 * view it finds per activity, so this stub repeats the lookup every time the property is read.
 */
val Activity.invoice_title: android.widget.EditText
    get() = findViewById(R.id.invoice_title)

val Activity.dp_number: android.widget.EditText
    get() = findViewById(R.id.dp_number)

val Activity.remarks: android.widget.EditText
    get() = findViewById(R.id.remarks)

val Activity.email: android.widget.EditText
    get() = findViewById(R.id.email)

val Activity.accept_person: android.widget.EditText
    get() = findViewById(R.id.accept_person)

val Activity.contact_phone: android.widget.EditText
    get() = findViewById(R.id.contact_phone)

val Activity.detail_place: android.widget.EditText
    get() = findViewById(R.id.detail_place)

val Activity.register_place1: android.widget.EditText
    get() = findViewById(R.id.register_place1)

val Activity.register_phone1: android.widget.EditText
    get() = findViewById(R.id.register_phone1)

val Activity.deposit_bank1: android.widget.EditText
    get() = findViewById(R.id.deposit_bank1)

val Activity.bank_id1: android.widget.EditText
    get() = findViewById(R.id.bank_id1)

val Activity.register_place2: android.widget.EditText
    get() = findViewById(R.id.register_place2)

val Activity.register_phone2: android.widget.EditText
    get() = findViewById(R.id.register_phone2)

val Activity.deposit_bank2: android.widget.EditText
    get() = findViewById(R.id.deposit_bank2)

val Activity.bank_id2: android.widget.EditText
    get() = findViewById(R.id.bank_id2)

val Activity.money_number: android.widget.TextView
    get() = findViewById(R.id.money_number)

val Activity.area_invoice_address: android.widget.LinearLayout
    get() = findViewById(R.id.area_invoice_address)

val Activity.choose_area_invoice: android.widget.TextView
    get() = findViewById(R.id.choose_area_invoice)

val Activity.ele_invoice: android.widget.LinearLayout
    get() = findViewById(R.id.ele_invoice)

val Activity.paper_invoice: android.widget.LinearLayout
    get() = findViewById(R.id.paper_invoice)

val Activity.ele_btn1: android.widget.TextView
    get() = findViewById(R.id.ele_btn1)

val Activity.ele_btn2: android.widget.TextView
    get() = findViewById(R.id.ele_btn2)

val Activity.paper_btn1: android.widget.TextView
    get() = findViewById(R.id.paper_btn1)

val Activity.paper_btn2: android.widget.TextView
    get() = findViewById(R.id.paper_btn2)

val Activity.accept_way: android.widget.LinearLayout
    get() = findViewById(R.id.accept_way)

val Activity.on_sale: android.widget.LinearLayout
    get() = findViewById(R.id.on_sale)

val Activity.must_btn: android.widget.LinearLayout
    get() = findViewById(R.id.must_btn)

val Activity.fei_btn: android.widget.LinearLayout
    get() = findViewById(R.id.fei_btn)

val Activity.submit_invoice: android.widget.Button
    get() = findViewById(R.id.submit_invoice)
