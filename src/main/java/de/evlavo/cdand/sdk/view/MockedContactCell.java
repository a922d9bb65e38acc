/*
 * Row view for one mocked contact, inflated by AndroidAnnotations from its layout. It shows a
 * label and a phone number and sends taps on the edit icon to a listener the caller supplies.
 * updateView must run only after the views are bound, because the view fields are null until then.
 */
package de.evlavo.cdand.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import de.evlavo.cdand.sdk.R;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.cd_sdk_mocked_contact_cell)
public class MockedContactCell extends RelativeLayout {

    public MockedContactCell(Context aContext) {
        super(aContext);
    }

    public MockedContactCell(Context aContext, @Nullable AttributeSet attrs) {
        super(aContext, attrs);
    }

    public MockedContactCell(Context aContext, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(aContext, attrs, defStyleAttr);
    }

    @ViewById(R.id.tv_label)
    protected TextView mTvLabel;

    @ViewById(R.id.tv_phone)
    protected TextView mTvPhone;

    @ViewById(R.id.ic_edit)
    protected AppCompatImageView mIconEdit;

    /**
     * Each call replaces the previous click listener, so a reused cell acts on the contact it was
     * last given.
     */
    public void updateView(String label, String phone, OnClickListener listener) {
        mTvLabel.setText(label);
        mTvPhone.setText(phone);
        mIconEdit.setOnClickListener(listener);
    }

}
