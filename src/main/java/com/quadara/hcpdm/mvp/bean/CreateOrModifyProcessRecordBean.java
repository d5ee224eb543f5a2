/*
 * Packs a project process record into one object: type and status codes, a record time, attendance
 * and file numbers, the notified unit, and the technical input user. It also holds three
 * construction entries, each paired with an operator name, nine numbered content texts, other
 * notes and uploaded attachments. The single constructor takes all of these in field order,
 * leaving out only id. id stays null until setId is called. No accessors are declared.
 */
package com.quadara.hcpdm.mvp.bean;

import com.quadara.hcpdm.mvp.entity.FileUploadBean;

import java.util.List;

public class CreateOrModifyProcessRecordBean {
    String id;
    String projectId;
    int type;
    int status;
    String recordTime;
    String attendanceNumber;
    String fileNumber;
    String notificationUnit;
    //    输 入  方
    String constructionTechnologyUserId;
    String constructionTechnologyUserName;

    //时间段
    String constructionContent1;
    String operationUserName1;

    String constructionContent2;
    String operationUserName2;

    String constructionContent3;
    String operationUserName3;

    String content1;//工程技术
    String content2;//电气技术
    String content3;
    String content4;//工程资料
    String content5;//监察审计
    String content6;//信息管理
    String content7;//工程物资
    String content8;//经营管理
    String content9;//总包内协
    String otherContent;//其它情况

    List<FileUploadBean> attachmentList;


    /**
     * The constructor takes twenty-six positional arguments, most of them adjacent Strings.
     * Swapping two of those compiles without error and stores each value in the wrong field.
     */
    public CreateOrModifyProcessRecordBean(String mProjectId,
                                           int mType,
                                           int mStatus, String mRecordTime,
                                           String mAttendanceNumber, String mFileNumber, String mNotificationUnit,
                                           String mConstructionTechnologyUserId, String mConstructionTechnologyUserName,
                                           String mConstructionContent1, String mOperationUserName1,
                                           String mConstructionContent2, String mOperationUserName2,
                                           String mConstructionContent3, String mOperationUserName3,
                                           String mContent1, String mContent2,
                                           String mContent3, String mContent4, String mContent5,
                                           String mContent6, String mContent7, String mContent8,
                                           String mContent9,
                                           String mOtherContent,
                                           List<FileUploadBean> aList) {

        projectId = mProjectId;
        type = mType;
        status = mStatus;
        recordTime = mRecordTime;
        attendanceNumber = mAttendanceNumber;
        fileNumber = mFileNumber;
        notificationUnit = mNotificationUnit;
        constructionTechnologyUserId = mConstructionTechnologyUserId;
        constructionTechnologyUserName = mConstructionTechnologyUserName;
        constructionContent1 = mConstructionContent1;
        operationUserName1 = mOperationUserName1;
        constructionContent2 = mConstructionContent2;
        operationUserName2 = mOperationUserName2;
        constructionContent3 = mConstructionContent3;
        operationUserName3 = mOperationUserName3;
        content1 = mContent1;
        content2 = mContent2;
        content3 = mContent3;
        content4 = mContent4;
        content5 = mContent5;
        content6 = mContent6;
        content7 = mContent7;
        content8 = mContent8;
        content9 = mContent9;
        otherContent = mOtherContent;
        // aList is kept by reference, so later changes to the caller's list are visible through
        // attachmentList.
        attachmentList = aList;
    }


    public void setId(String mId) {
        id = mId;
    }

}
