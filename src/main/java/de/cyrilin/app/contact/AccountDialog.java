/*
 * Shows accounts in a list dialog and reports the tapped row's position to the listener given at
 * construction. updateList may run before or after onCreate. It always stores the list, and the
 * adapter, created in onCreate, reads mAccounts on every render, so notifying the adapter matters
 * only once it exists.
 */
package de.cyrilin.app.contact;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class AccountDialog extends AlertDialog {
    AccountAdapter adapter = null;
    ArrayList<AccountData> mAccounts;
    ListView list;
    AccountSelectedListener listener;

    public interface AccountSelectedListener {
        public abstract void onAccountSelected(int accountIndex);
    }

    public AccountDialog(Context context, AccountSelectedListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_accounts);
        list = (ListView) findViewById(R.id.account_dialog_list);
        adapter = new AccountAdapter();
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // Only the position is passed on, and it indexes the list last given to
                // updateList. hide keeps the dialog so it can be shown again.
                listener.onAccountSelected(pos);
                hide();
            }
        });
    }

    public void updateList(ArrayList<AccountData> accountList) {
        this.mAccounts = accountList;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private class AccountAdapter extends BaseAdapter {
        private LayoutInflater inflater;

        public AccountAdapter() {
            inflater = getLayoutInflater();
        }

        @Override
        public int getCount() {
            // A list that is still null before the first updateList shows as empty instead of
            // failing.
            return (mAccounts == null) ? 0 : mAccounts.size();
        }

        @Override
        public Object getItem(int pos) {
            // Items and ids go unused; clicks are resolved by position alone.
            return null;
        }

        @Override
        public long getItemId(int pos) {
            return 0;
        }

        @Override
        public View getView(int pos, View convertView, ViewGroup parent) {
            // Recycled rows are reused, and every view in them is rewritten below, so nothing from
            // an earlier row remains.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.listitem_account_entry, parent, false);
            }
            TextView aLabel = (TextView) convertView.findViewById(R.id.firstAccountLine);
            TextView subLabel = (TextView) convertView.findViewById(R.id.secondAccountLine);
            ImageView iconView = (ImageView) convertView.findViewById(R.id.accountIcon);
            AccountData accountData = mAccounts.get(pos);
            aLabel.setText(accountData.getmName());
            subLabel.setText(accountData.getmTypeLabel());
            Drawable icon = accountData.getmIcon();
            if (icon == null) {
                // Accounts without an icon get the platform call icon.
                icon = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_call);
            }
            iconView.setImageDrawable(icon);
            return convertView;
        }
    }
}
