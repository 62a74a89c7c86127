package cn.cyromex.owner.adapter;

import android.widget.EditText;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Contact cards of a new branch. Each item is a one-entry map from the contact's name to the tel;
 * both show in EditTexts, so the host reads the edited text back by position.
 */
public class AddNewBranchAdapter extends BaseQuickAdapter<WeakHashMap, BaseViewHolder> {

    public AddNewBranchAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WeakHashMap item) {
        EditText etName = helper.getView(R.id.tv_contact_people_name);
        EditText etTel = helper.getView(R.id.tv_contact_people_tel);
        for (Object o : item.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            etName.setText(String.valueOf(entry.getKey()));
            etTel.setText(String.valueOf(entry.getValue()));
        }
        // Delete taps go to the host's child click listener.
        helper.addOnClickListener(R.id.tv_delete_link_man);
    }
}
