package com.quadara.hcpdm.common.image;

import android.app.Activity;
import android.content.Intent;

/**
 * Attachment picker of the task, check and meeting screens: show() opens the system file picker,
 * and the host forwards onActivityResult; the picked file goes to the document select listener.
 */
public class FileSelector {
    private final DocumentSelector mDocumentSelector;

    private FileSelector(Builder builder) {
        mDocumentSelector = new DocumentSelector(builder.mActivity, builder.mListener);
    }

    public void show() {
        mDocumentSelector.select();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mDocumentSelector.onActivityResult(requestCode, resultCode, data);
    }

    public static class Builder {
        private final Activity mActivity;
        private OnDocumentSelectListener mListener;

        public Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder documentSelectListener(OnDocumentSelectListener listener) {
            mListener = listener;
            return this;
        }

        public FileSelector build() {
            return new FileSelector(this);
        }
    }
}
