/*
 * Keeps the activity, an int and twenty-one strings as final fields, given once in the
 * constructor. When the upload helper calls onComplete, it passes all of them in constructor order
 * to the activity's _lambda$commit$0$SupervisorRecordInputDetailActivity method. The success flag
 * and file list from the upload are appended after them. Because the fields never change, the call
 * carries exactly the values the listener was built with.
 */
package com.quadara.hcpdm.activity.home.log;

import com.quadara.hcpdm.common.helper.UpdateFileHelper;

import java.util.List;

/**
 * Forwards the upload result, together with the values captured in commit, back to the activity.
 */
public final class SupervisorRecordInputDetailActivityCommitListener implements
        UpdateFileHelper.OnFileUploadListener {
    /**
     * This listener holds a strong reference to the activity, so the activity stays reachable for
     * as long as the upload helper keeps this listener.
     */
    public final SupervisorRecordInputDetailActivity activity;
    public final int number;
    public final String text1;
    public final String text2;
    public final String text3;
    public final String text4;
    public final String text5;
    public final String text6;
    public final String text7;
    public final String text8;
    public final String text9;
    public final String text10;
    public final String text11;
    public final String text12;
    public final String text13;
    public final String text14;
    public final String text15;
    public final String text16;
    public final String text17;
    public final String text18;
    public final String text19;
    public final String text20;
    public final String text21;

    /**
     * onComplete passes the fields by position, so this parameter order must match the activity
     * method's argument order. Swapping two strings here would silently swap them in that call.
     */
    public SupervisorRecordInputDetailActivityCommitListener(SupervisorRecordInputDetailActivity activity, int number, String text1, String text2, String text3, String text4, String text5, String text6, String text7, String text8, String text9, String text10, String text11, String text12, String text13, String text14, String text15, String text16, String text17, String text18, String text19, String text20, String text21) {
        this.activity = activity;
        this.number = number;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.text10 = text10;
        this.text11 = text11;
        this.text12 = text12;
        this.text13 = text13;
        this.text14 = text14;
        this.text15 = text15;
        this.text16 = text16;
        this.text17 = text17;
        this.text18 = text18;
        this.text19 = text19;
        this.text20 = text20;
        this.text21 = text21;
    }

    @Override
    public final void onComplete(boolean success, List fileList) {
        // Nothing is checked or filtered here. A failed upload still reaches the activity, with
        // success false and whatever list the helper supplied, and the activity method handles
        // that case.
        this.activity._lambda$commit$0$SupervisorRecordInputDetailActivity(this.number, this.text1, this.text2, this.text3, this.text4, this.text5, this.text6, this.text7, this.text8, this.text9, this.text10, this.text11, this.text12, this.text13, this.text14, this.text15, this.text16, this.text17, this.text18, this.text19, this.text20, this.text21, success, fileList);
    }
}
