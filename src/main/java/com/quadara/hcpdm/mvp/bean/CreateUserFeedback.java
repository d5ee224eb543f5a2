package com.quadara.hcpdm.mvp.bean;

/**
 * 创建反馈信息实体
 */
public class CreateUserFeedback {
    /**
     * No constructor; unset public fields stay null.
     */
    public String userId;// 用户标识
    public String appVersion;//软件版本
    public String message;//问题描述
    public String name;//姓名

}
