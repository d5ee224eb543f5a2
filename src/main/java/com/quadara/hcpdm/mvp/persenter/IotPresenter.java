/*
 * Sends the app's IotModel requests for project personnel, teams, majors, machines, gate records,
 * environment data and attendance, building each request bean from plain arguments. Each request
 * method builds its bean, gets the call from getRetrofit(IotModel.class) and passes it, with an
 * anonymous OnSubscriberCallBackListener, to addCompositeSubscription, both inherited from
 * Presenter. Results reach the caller in one of two ways. IOAuthCallBack callers get onStart, the
 * result as a Gson JSON string, and the exception message through onFailue. OnCallBackListener
 * callers get the BaseEntity itself, or the message through onError, and no start notification.
 * The class declares no fields, so its calls do not depend on each other and may be made in any
 * order.
 */
package com.quadara.hcpdm.mvp.persenter;

import android.content.Context;

import com.quadara.hcpdm.common.helper.StringHelper;
import com.quadara.hcpdm.common.listener.IOAuthCallBack;
import com.quadara.hcpdm.mvp.bean.CurrentEnvironmentBean;
import com.quadara.hcpdm.mvp.bean.GateAttendanceBean;
import com.quadara.hcpdm.mvp.bean.IntoRecordBean;
import com.quadara.hcpdm.mvp.bean.ListBean;
import com.quadara.hcpdm.mvp.bean.ModifyProjectUsersDetailBean;
import com.quadara.hcpdm.mvp.bean.ModifyProjectUsersPhotoBean;
import com.quadara.hcpdm.mvp.bean.ProjectIdBean;
import com.quadara.hcpdm.mvp.bean.ProjectIdCardIdBean;
import com.quadara.hcpdm.mvp.bean.ProjectIdNameBean;
import com.quadara.hcpdm.mvp.bean.ProjectIdUserIdBean;
import com.quadara.hcpdm.mvp.bean.ProjectUsersBean;
import com.quadara.hcpdm.mvp.bean.ProjectUsersExtendsRegisterBean;
import com.quadara.hcpdm.mvp.bean.PushToBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.model.IotModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The generic arguments bind this presenter to the shared OnCallBackListener type and to IotModel,
 * and the constructor only hands the Context up to Presenter.
 */
public class IotPresenter extends Presenter<com.quadara.hcpdm.mvp.OnCallBackListener, IotModel> {
    public IotPresenter(Context context) {
        super(context);
    }

    /**
     * Zero works as "not set" for type, status and deviceStatus, so a caller cannot filter on a
     * real value of 0 through this overload.
     */
    public void queryProjectUsersPagedList(String projectId, int type, int status, int deviceStatus, String filter,
                                           int pageIndex, int pageSize, IOAuthCallBack ioAuthCallBack) {
        // Paging is always sent, while the optional fields below are set only when they carry a
        // value, so unset criteria stay at the bean's defaults.
        ProjectUsersBean projectUsersBean = new ProjectUsersBean(projectId, pageIndex, pageSize);
        // The single type is wrapped in a one-element list, because the bean takes an array of
        // types. For example, type 3 becomes [3], and type 0 sends no type list at all.
        if (type != 0) {
            List<Integer> typeArray = new ArrayList<>();
            typeArray.add(type);
            projectUsersBean.setTypeArray(typeArray);
        }
        if (status != 0) {
            projectUsersBean.setStatus(status);
        }
        if (deviceStatus != 0) {
            projectUsersBean.setDeviceStatus(deviceStatus);
        }
        // A filter that StringHelper.isNotNull rejects is left off the request rather than sent as
        // an empty search.
        if (StringHelper.isNotNull(filter)) {
            projectUsersBean.setFilter(filter);
        }
        // The same three-callback listener shape repeats in every IOAuthCallBack method below.
        // Only the request bean and the IotModel method differ.
        addCompositeSubscription(getRetrofit(IotModel.class).queryProjectUsersPagedList(projectUsersBean), new OnSubscriberCallBackListener() {
            @Override
            public void onStart() {
                // onStart is forwarded so the caller can react before the response arrives.
                // OnCallBackListener methods further down leave this hook empty.
                ioAuthCallBack.onStart();
            }

            @Override
            public void onCompleted(BaseEntity result) {
                // The whole BaseEntity is serialized with a fresh Gson instance, so IOAuthCallBack
                // callers receive JSON text and must parse it back themselves.
                ioAuthCallBack.onSuccess(new Gson().toJson(result));
            }

            @Override
            public void onError(Throwable e) {
                // Only the message string crosses to the caller, and Throwable.getMessage returns
                // null for exceptions created without one.
                ioAuthCallBack.onFailue(e.getMessage());
            }
        });
    }

    /**
     * 查看进退场人员详细信息
     *
     * @param projectId 项目Id
     * @param id        人员id
     */
    public void queryProjectUsersDetail(String projectId, String id, IOAuthCallBack ioAuthCallBack) {
        // The project id and person id travel together in one ProjectIdUserIdBean rather than as
        // separate parameters.
        addCompositeSubscription(getRetrofit(IotModel.class).queryProjectUsersDetail(new ProjectIdUserIdBean(projectId, id)), new OnSubscriberCallBackListener() {
            @Override
            public void onStart() {
                ioAuthCallBack.onStart();
            }

            @Override
            public void onCompleted(BaseEntity result) {
                ioAuthCallBack.onSuccess(new Gson().toJson(result));
            }

            @Override
            public void onError(Throwable e) {
                ioAuthCallBack.onFailue(e.getMessage());
            }
        });
    }

    /**
     * 根据ID移除人员
     *
     * @param id 人员id
     */
    public void removeProjectUser(String id, IOAuthCallBack ioAuthCallBack) {
        // The id is handed straight to IotModel without a wrapping bean, unlike most requests
        // here.
        addCompositeSubscription(getRetrofit(IotModel.class).removeProjectUser(id), new OnSubscriberCallBackListener() {
            @Override
            public void onStart() {
                ioAuthCallBack.onStart();
            }

            @Override
            public void onCompleted(BaseEntity result) {
                ioAuthCallBack.onSuccess(new Gson().toJson(result));
            }

            @Override
            public void onError(Throwable e) {
                ioAuthCallBack.onFailue(e.getMessage());
            }
        });
    }

    /**
     * 推送配置信息
     *
     * @param type    1 推送到设备，其他推送到IoT
     * @param idLists 人员id集合，为空则不指定人员
     */
    public void pushToDeviceIoT(String projectId, int type, List<String> idLists, IOAuthCallBack ioAuthCallBack) {
        // Four calls are possible, picked by two tests. A null or empty id list sends a PushToBean
        // holding only the project id. Otherwise the list goes along too. Type 1 goes to
        // pushToDevice, and any other type goes to pushToIoT. For example, type 1 with no ids
        // calls pushToDevice(new PushToBean(projectId)), while type 2 with ["a"] calls
        // pushToIoT(new PushToBean(projectId, ["a"])).
        addCompositeSubscription(idLists == null || idLists.size() == 0
                ? (type == 1) ? getRetrofit(IotModel.class).pushToDevice(new PushToBean(projectId)) : getRetrofit(IotModel.class).pushToIoT(new PushToBean(projectId))
                : (type == 1) ? getRetrofit(IotModel.class).pushToDevice(new PushToBean(projectId, idLists)) : getRetrofit(IotModel.class).pushToIoT(new PushToBean(projectId, idLists)),
                new OnSubscriberCallBackListener() {

            @Override
            public void onStart() {
                ioAuthCallBack.onStart();
            }

            @Override
            public void onCompleted(BaseEntity result) {
                ioAuthCallBack.onSuccess(new Gson().toJson(result));
            }

            @Override
            public void onError(Throwable e) {
                ioAuthCallBack.onFailue(e.getMessage());
            }
        });
    }

    /**
     * 获取专业信息
     */
    public void queryMajorsPagedList(final com.quadara.hcpdm.mvp.OnCallBackListener ioAuthCallBack) {
        // The request takes no arguments from the caller and always sends the fixed values 0 and
        // 1000, the same pair the team and user queries below document for fetching everything.
        addCompositeSubscription(getRetrofit(IotModel.class).queryMajorsPagedList(new ListBean(0, 1000)), new OnSubscriberCallBackListener() {
            @Override
            public void onCompleted(BaseEntity result) {
                // The raw BaseEntity is passed on without JSON conversion, which is the contract
                // of OnCallBackListener callers.
                ioAuthCallBack.onSuccess(result);
            }

            @Override
            public void onError(Throwable e) {
                ioAuthCallBack.onError(e.getMessage());
            }

            // Left empty because OnCallBackListener is never told that a request started.
            @Override
            public void onStart() {
            }
        });
    }

    /**
     * 获取team的集合信息
     *
     * @param projectId 项目Id
     * @param pageIndex 页码 查询全部传0
     * @param pageSize  查询的数量 查询全部传1000
     * @param filter    查询的参数
     */
    public void queryTeamsPagedList(String projectId, int pageIndex, int pageSize, String filter, IOAuthCallBack ioAuthCallBack) {
        // The request asks for the given page and page size with an empty last field.
        addCompositeSubscription(getRetrofit(IotModel.class).queryTeamsPagedList(new ListBean(projectId, pageIndex, pageSize, filter, "")), new OnSubscriberCallBackListener() {
            @Override
            public void onStart() {
                ioAuthCallBack.onStart();
            }

            @Override
            public void onCompleted(BaseEntity result) {
                // Teams come back as JSON text, like the other IOAuthCallBack queries.
                ioAuthCallBack.onSuccess(new Gson().toJson(result));
            }

            @Override
            public void onError(Throwable e) {
                ioAuthCallBack.onFailue(e.getMessage());
            }
        });
    }

    /**
     * 获取人员的集合信息
     *
     * @param projectId 项目Id
     * @param pageIndex 页码，查询全部传0
     * @param pageSize  查询的数量，查询全部传1000
     * @param filter    查询的参数
     */
    public void queryProjectUsersPagedList(String projectId, int pageIndex, int pageSize, String filter, IOAuthCallBack ioAuthCallBack) {
        // This overload shares its name with the filtered paged query above but builds a ListBean
        // with the given paging and false as its last value.
        addCompositeSubscription(getRetrofit(IotModel.class).queryProjectUsersPagedList(new ListBean(projectId, pageIndex, pageSize, filter, false)), new OnSubscriberCallBackListener() {
            @Override
            public void onStart() {
                ioAuthCallBack.onStart();
            }

            @Override
            public void onCompleted(BaseEntity result) {
                // Completion and errors are reported exactly as in the filtered overload, so
                // callers of either form handle results the same way.
                ioAuthCallBack.onSuccess(new Gson().toJson(result));
            }

            @Override
            public void onError(Throwable e) {
                ioAuthCallBack.onFailue(e.getMessage());
            }
        });
    }

    /**
     * 创建或编辑班组
     *
     * @param projectId 工程id
     * @param id        主键，为空则是创建班组，不为空则为修改班组
     * @param name      班组名称，创建或修改都要传
     */
    public void createOrModifyTeam(String projectId, String id, String name, final com.quadara.hcpdm.mvp.OnCallBackListener ioAuthCallBack) {
        // The name is always put into the bean, whether this call creates a team or renames one.
        ProjectIdNameBean params = new ProjectIdNameBean(projectId, name);
        // Only null skips setId, so a null id creates a team. An empty string is still sent as the
        // id.
        if (id != null) params.setId(id);
        addCompositeSubscription(getRetrofit(IotModel.class).createOrModifyTeam(params), new OnSubscriberCallBackListener() {
            @Override
            public void onCompleted(BaseEntity result) {
                ioAuthCallBack.onSuccess(result);
            }

            @Override
            public void onError(Throwable e) {
                ioAuthCallBack.onError(e.getMessage());
            }

            @Override
            public void onStart() {
            }
        });
    }

    /**
     * 根据id 删除班组
     *
     * @param id 主键
     */
    public void removeTeam(String id, final com.quadara.hcpdm.mvp.OnCallBackListener ioAuthCallBack) {
        // The id is passed directly, and the outcome goes back as the raw entity or the error
        // message.
        addCompositeSubscription(getRetrofit(IotModel.class).removeTeam(id), new OnSubscriberCallBackListener() {
            @Override
            public void onCompleted(BaseEntity result) {
                ioAuthCallBack.onSuccess(result);
            }

            @Override
            public void onError(Throwable e) {
                ioAuthCallBack.onError(e.getMessage());
            }

            @Override
            public void onStart() {
            }
        });
    }

    /**
     * 查询该实名制人员是否已被注册
     *
     * @param projectId  工程id
     * @param idno       身份证号
     * @param ioAuthCall 实现接口
     * @return 接口返回true时，该人员已被注册，false时则未被注册，可以直接进入注册流程
     */
    public void hasProjectUser(String projectId, String idno, final com.quadara.hcpdm.mvp.OnCallBackListener ioAuthCall) {
        // The project id and the identity number are sent together in a ProjectIdCardIdBean. The
        // yes-or-no answer arrives inside the BaseEntity given to onSuccess, because the method
        // itself returns nothing.
        addCompositeSubscription(
                getRetrofit(IotModel.class).hasProjectUser(new ProjectIdCardIdBean(projectId, idno)),
                new OnSubscriberCallBackListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted(BaseEntity result) {
                        ioAuthCall.onSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ioAuthCall.onError(e.getMessage());
                    }
                }
        );
    }


    /**
     * 修改人员头像
     *
     * @param id         人员id
     * @param photo      头像base64字符串
     * @param ioAuthCall 实现接口
     */
    public void modifyProjectUsersPhoto(String id, String photo, String photoUrl, final com.quadara.hcpdm.mvp.OnCallBackListener ioAuthCall) {
        // The bean carries both the base64 photo and photoUrl, plus a constant 1 as its last
        // constructor argument that callers cannot change.
        addCompositeSubscription(
                getRetrofit(IotModel.class).modifyProjectUsersPhoto(new ModifyProjectUsersPhotoBean(id, photo, photoUrl, 1)),
                new OnSubscriberCallBackListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted(BaseEntity result) {
                        ioAuthCall.onSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ioAuthCall.onError(e.getMessage());
                    }
                }
        );
    }

    /**
     * 该工程是否可以注册实名制（仅用于人员注册，判断工程）
     *
     * @param projectId  工程id
     * @param ioAuthCall 实现类
     * @return 接口返回true时，可进行实名制人员注册，false时则无法注册实名制人员
     */
    public void canRegisterRealName(String projectId, final com.quadara.hcpdm.mvp.OnCallBackListener ioAuthCall) {
        // The answer comes back inside the BaseEntity given to onSuccess, so callers must read it
        // from there.
        addCompositeSubscription(
                getRetrofit(IotModel.class).canRegisterRealName(new ProjectIdBean(projectId)),
                new OnSubscriberCallBackListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted(BaseEntity result) {
                        ioAuthCall.onSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ioAuthCall.onError(e.getMessage());
                    }
                }
        );
    }

    /**
     * 获取组织用户类型集合
     *
     * @param ioAuthCall 实现类
     * @return 人员类型集合
     */
    public void queryOrganizationUserTypePagedList(final com.quadara.hcpdm.mvp.OnCallBackListener ioAuthCall) {
        addCompositeSubscription(
                getRetrofit(IotModel.class).queryOrganizationUserTypePagedList(new ProjectIdBean(null)),
                new OnSubscriberCallBackListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted(BaseEntity result) {
                        ioAuthCall.onSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ioAuthCall.onError(e.getMessage());
                    }
                }
        );
    }

    /**
     * 注册项目人员（扩展信息）
     */
    public void projectUsersExtendsRegister(String projectUserID, String certType,
                                            String approachTime, String majorIDRegister, String teamIDRegister,
                                            boolean isForeman, int status, String idphotoRegister, String idphotoEncoder,
                                            String BMP64, String JPG64, String currentAddress, String licenceFrontIDcardNumber,
                                            String name, int sex, String nation, String birthday, String address,
                                            String idissue, String validityDate, String IDCardIssuUnit, String iCCardRegister, String mobile, int degree,
                                            int marital, int religion, String certificatesPaths, String contractPaths, String physicalPaths,
                                            int workerTypeIDRegister, String base64Photo_ID, final IOAuthCallBack ioAuthCall) {

        // The bean's constructor order differs from this method's parameter order, and two of its
        // slots are fixed: the third is always "" and the sixteenth is always 3. Many neighbouring
        // arguments are Strings, so a reordering mistake would still compile and silently send
        // values in the wrong fields.
        ProjectUsersExtendsRegisterBean projectUsers = new ProjectUsersExtendsRegisterBean(projectUserID,
                certType, "", majorIDRegister, teamIDRegister, isForeman, currentAddress, licenceFrontIDcardNumber, name, sex,
                nation, birthday, address, idissue, validityDate, 3,
                workerTypeIDRegister, base64Photo_ID,
                idphotoRegister, idphotoEncoder, BMP64, JPG64, approachTime, status,
                IDCardIssuUnit, iCCardRegister, mobile, degree, marital, religion, certificatesPaths, contractPaths, physicalPaths);

        // Registration results come back as JSON text through the IOAuthCallBack, like the query
        // methods.
        addCompositeSubscription(getRetrofit(IotModel.class).projectUsersExtendsRegister(projectUsers), new OnSubscriberCallBackListener() {
            @Override
            public void onStart() {
                ioAuthCall.onStart();
            }

            @Override
            public void onCompleted(BaseEntity result) {
                ioAuthCall.onSuccess(new Gson().toJson(result));
            }

            @Override
            public void onError(Throwable e) {
                ioAuthCall.onFailue(e.getMessage());
            }
        });
    }


    /**
     * 编辑人员详细信息(分包方）
     *
     * @param id                       人员id
     * @param projectId                工程id
     * @param idphotoEncoder           人员证件照片base64字符串
     * @param belongsEnterprise        所属企业名称
     * @param withInCard               进场时间
     * @param majorIDRegister          专业
     * @param teamIDRegister           班组
     * @param isForeman                是否为负责人
     * @param status                   状态
     * @param currentAddress           现住址
     * @param validityDate             证件有效期
     * @param degree                   学历
     * @param marital                  婚姻状况
     * @param religion                 政治面貌
     * @param certificatesPaths        进退场证书 url数组
     * @param contractPaths            用工合同 url数组
     * @param physicalPaths            体检报告url 数组
     */
    public void modifyProjectUsersDetail(String id, String projectId, String idphotoEncoder, String belongsEnterprise,
                                         String withInCard, String majorIDRegister, String teamIDRegister, boolean isForeman, int status, String currentAddress,
                                         String natinoStr, String position, String iCCardRegister, String mobile, String validityDate, int degree, int marital, int religion,
                                         String certificatesPaths, String contractPaths, String physicalPaths, IOAuthCallBack selectCall) {
        // Arguments are rearranged into the bean's own order, with the identity-photo string last
        // and the entry time after the validity date. Adjacent String parameters make swaps easy
        // to miss at compile time, so match each position against the constructor when editing.
        ModifyProjectUsersDetailBean bean = new ModifyProjectUsersDetailBean(id, projectId, belongsEnterprise, status,
                currentAddress, iCCardRegister, mobile, validityDate,
                withInCard,
                majorIDRegister, teamIDRegister, isForeman,
                position,
                natinoStr, degree,
                marital, religion, certificatesPaths,
                contractPaths, physicalPaths, idphotoEncoder);

        addCompositeSubscription(getRetrofit(IotModel.class).modifyProjectUsersDetail(bean), new OnSubscriberCallBackListener() {
            @Override
            public void onStart() {
                selectCall.onStart();
            }

            @Override
            public void onCompleted(BaseEntity result) {
                selectCall.onSuccess(new Gson().toJson(result));
            }

            @Override
            public void onError(Throwable e) {
                selectCall.onFailue(e.getMessage());
            }
        });
    }

    /**
     * 进退场人员查询
     *
     * @param projectId    工程id
     * @param pageIndex    页码
     * @param pageSize     数量
     * @param beginTimeStr 开始时间
     * @param endTimeStr   结束时间
     * @param gateSN       闸机设备序列号
     */
    public void queryGateBySerialNoPagedList(String projectId, int pageIndex, int pageSize, String beginTimeStr, String endTimeStr,
                                             String gateSN, IOAuthCallBack selectCall, com.quadara.hcpdm.mvp.OnCallBackListener listener) {
        // Paging is always set, and the time range and device list are added only when given.
        IntoRecordBean bean = new IntoRecordBean(projectId, pageIndex, pageSize);
        // The range is sent only when both ends are present. A start time with an empty end time,
        // for example, sends no time filter at all.
        if (StringHelper.isNotNull(beginTimeStr) && StringHelper.isNotNull(endTimeStr)) {
            bean.setFromTime(beginTimeStr);
            bean.setToTime(endTimeStr);
        }
        // The single serial number is wrapped in a one-element list, because the bean takes a list
        // of devices.
        if (StringHelper.isNotNull(gateSN)) {
            List<String> mList = new ArrayList<>();
            mList.add(gateSN);
            bean.setSerialNumberList(mList);
        }

        addCompositeSubscription(getRetrofit(IotModel.class).queryGateBySerialNoPagedList(bean), new OnSubscriberCallBackListener() {
            @Override
            public void onStart() {
                selectCall.onStart();
            }

            @Override
            public void onCompleted(BaseEntity result) {
                // selectCall always receives the JSON string first. The optional listener then
                // gets the same result as a raw BaseEntity.
                selectCall.onSuccess(new Gson().toJson(result));
                // listener may be null and is skipped then, while selectCall is used without a
                // check and must be supplied.
                if (listener != null)
                    listener.onSuccess(result);
            }

            @Override
            public void onError(Throwable e) {
                // Only selectCall learns of a failure. The listener is not called on the error
                // path.
                selectCall.onFailue(e.getMessage());
            }
        });
    }

    /**
     * 获取指定工程内的设备列表
     *
     * @param projectId
     * @param type      设备类型
     * @param listener
     */
    public void queryMachinesPagedList(String projectId, int type, com.quadara.hcpdm.mvp.OnCallBackListener listener) {
        // Besides the caller's project id and type, the bean always gets the fixed values 2, 0 and
        // 1000.
        addCompositeSubscription(getRetrofit(IotModel.class).queryMachinesPagedList(new ListBean(projectId, 2, type, 0, 1000)), new OnSubscriberCallBackListener() {
            @Override
            public void onCompleted(BaseEntity result) {
                listener.onSuccess(result);
            }

            @Override
            public void onError(Throwable e) {
                listener.onError(e.getMessage());
            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * 获取环境检测数据
     * @param projectId
     * @param serialNumberStr
     * @param selectCall
     */
    public void queryCurrentEnvironment(String projectId, String serialNumberStr, IOAuthCallBack selectCall) {
        // The serial number string goes unchanged into CurrentEnvironmentBean next to the project
        // id.
        addCompositeSubscription(getRetrofit(IotModel.class).queryCurrentEnvironment(new CurrentEnvironmentBean(projectId, serialNumberStr)), new OnSubscriberCallBackListener() {
            @Override
            public void onStart() {
                selectCall.onStart();
            }

            @Override
            public void onCompleted(BaseEntity result) {
                selectCall.onSuccess(new Gson().toJson(result));
            }

            @Override
            public void onError(Throwable e) {
                selectCall.onFailue(e.getMessage());
            }
        });
    }

    /**
     * 获取出勤率及工时
     * @param projectId
     * @param selectedDate
     * @param listener
     */
    public void queryGateAttendanceReport(String projectId, String selectedDate, com.quadara.hcpdm.mvp.OnCallBackListener listener) {

        // This two-argument GateAttendanceBean takes the date before the project id, while the
        // six-argument form used by queryGateAttendanceDetail starts with the project id.
        addCompositeSubscription(getRetrofit(IotModel.class).queryGateAttendanceReport(new GateAttendanceBean(selectedDate, projectId)), new OnSubscriberCallBackListener() {
            @Override
            public void onCompleted(BaseEntity result) {
                listener.onSuccess(result);
            }

            @Override
            public void onError(Throwable e) {
                listener.onError(e.getMessage());
            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * 获取出勤人员列表
     * @param projectId
     * @param selectedTime
     * @param userType
     * @param pageIndex
     * @param pageSize
     * @param filter
     * @param listener
     */
    public void queryGateAttendanceDetail(String projectId, String selectedTime,int userType,int pageIndex,int pageSize,String filter, IOAuthCallBack listener) {

        // All paging, user type and filter values are passed unchanged, with no zero or empty
        // checks like those in the other paged queries.
        addCompositeSubscription(getRetrofit(IotModel.class).queryGateAttendanceDetail(new GateAttendanceBean
                (projectId,selectedTime,userType,pageIndex,pageSize,filter)), new OnSubscriberCallBackListener() {
            @Override
            public void onStart() {
                listener.onStart();
            }
            @Override
            public void onCompleted(BaseEntity result) {
                listener.onSuccess(new Gson().toJson(result));
            }
            @Override
            public void onError(Throwable e) {
                listener.onFailue(e.getMessage());
            }
        });
    }
}
