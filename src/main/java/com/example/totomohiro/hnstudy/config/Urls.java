/*
 * Holds the server addresses the app calls, as public static final String constants, plus two int
 * result codes. Most endpoints are a base host (IP or IPLOIN) joined to a path with +, so editing
 * a base moves every endpoint built on it. Every value is a constant expression, so javac copies
 * it into each class that reads it, and those classes must be recompiled after a change here. The
 * upload endpoints and the image download prefix are written out in full instead.
 */
package com.example.totomohiro.hnstudy.config;

//固定的url
public class Urls {

    /**
     * Base for the biz-server endpoints. It ends in a slash, so each path joined to it starts
     * without one; BANNER, for example, is IP followed by biz-server/dict/list.
     */
    public static final String IP="https://service.edu-platform.example/";
    /**
     * Base for the account endpoints: token, SMS codes, and the oapi and boss paths. Like IP, it
     * ends in a slash.
     */
    public static final String IPLOIN="https://oauth.edu-platform.example/";
    /**
     * No other constant in this class is built on this base, so callers join it to their own
     * paths.
     */
    public static final String IPVI="http://media.edu-platform.example/";//视频
    /**
     * Ends with the fileUrl= query parameter, so a caller appends a stored file path as its value
     * to form a download request.
     */
    public static final String IPIMG="https://file.edu-platform.example/file-server/download?fileUrl=";
    /**
     * Begins with &, so it only fits after IPIMG plus a path: IPIMG + path + IMG_THUMB sends
     * fileUrl=path and type=thumb as two parameters.
     */
    public static final String IMG_THUMB = "&type=thumb";

    /**
     * Written out in full rather than built on IP or IPLOIN, so it does not follow either base if
     * that base is changed. UPIMAGEMANY is the same.
     */
    public static final String UPIMAGE="https://file.edu-platform.example/file-server/upload";
    public static final String UPIMAGEMANY="https://file.edu-platform.example/file-server/upload-many";
    public static final String SIGNBACK=IP+"biz-server/sign/sign-last";
    public static final String SIGNIN=IP+"biz-server/sign/sign-first";
    public static final String SHAREINSERT=IP+"biz-server/share/insert";
    public static final String MYSHARELIST=IP+"biz-server/share/my-list";
    public static final String BANNER=IP+"biz-server/dict/list";
    public static final String VIDEOONLINE=IP+"biz-server/video-online/list";
    public static final String LEAVE=IP+"biz-server/leave/ask";
    public static final String GETNEWSLISAT=IP+"biz-server/cms/list";
    public static final String GETVIDEOLOG=IP+"biz-server/videolog/list";
    public static final String GETPLANLIST=IP+"biz-server/course-plan/list";
    public static final String GETSHARELISAT=IP+"biz-server/share/list";
    public static final String UPVERSION=IP+"biz-server/app/versionverify";
    public static final String REGISTERIM=IP+"biz-server/im/create-user";
    public static final String UPDATAIM=IP+"biz-server/im/update-user";
    public static final String DELTAHOMEWORK=IP+"biz-server/homeworkanswer/del";
    public static final String UPDATAHOMEWORK=IP+"biz-server/homeworkanswer/update";
    public static final String INSERTHOMEWORK=IP+"biz-server/homeworkanswer/insert";
    public static final String GETHOMEWORKINFO=IP+"biz-server/homework/info";
    public static final String GETANSWER=IP+"biz-server/homeworkanswer/info";
    public static final String CITYLIST=IP+"biz-server/area/list";
    public static final String MYSCHOOL=IP+"biz-server/school/list";
    public static final String MYMAJOR=IP+"biz-server/major/list";
    public static final String MYCLASS=IP+"biz-server/classes/list";
    /**
     * The endpoints from here through the SMS and token ones are joined to IPLOIN, not IP, so they
     * go to the account host.
     */
    public static final String PHONEEXISTS=IPLOIN+"is-mobile-exists";
    public static final String SENDCODE=IPLOIN+"sms/send-identity-code";//获取验证码
    public static final String REGISTER=IPLOIN+"register";//注册
    public static final String LOGINCODE=IPLOIN+"sms/send-login-code";//获取登录验证码
    public static final String CODELOIN=IPLOIN+"sms-login";//验证码登录
    public static final String LOGIN=IPLOIN+"oauth/token";//登录
    public static final String VERIFYCODE=IPLOIN+"sms/verify-code";//验证验证码是否正确
    public static final String RGISTERCODE=IPLOIN+"sms/send-register-code";//获取注册验证码
    public static final String SENDCODE_PWD=IPLOIN+"/sms/send-find-password-code";//获取忘记密码验证码
    /**
     * Plain ints rather than strings, so they compare with == against an int code, such as the
     * code field of UpDataBean.
     */
    public static  final int SUCCESSOCDE=1000;//判断返回码是否成功
    public static  final int SUCCESSOCDE1=2000;//判断返回码是否成功
    public static final String GETPROJECTLISAT=IP+"biz-server/project/list";////岗位
    public static final String COURSEVIDOLIST=IP+"biz-server/course-video/list";//当前课程播放列表
    public static final String COURSECATALOGLIST=IP+"biz-server/course-catalog/list";//课程目录
    public static final String UPVIDEOTIME=IP+"biz-server/course-video-log/insert";//上传观看的视频位置
    public static final String GETVIDEOPOSITION=IP+"biz-server/course-video-log/list";//获取播放视频位置
    public static final String GETMYCOURELISAT=IP+"biz-server/mycourse/list";//已报名课程列表
    /**
     * This constant sits among the IP endpoints but is joined to IPLOIN, so it goes to the account
     * host. The same holds for BACKCODE, UPPWD_DELTOKEN, UPPWD, FORGETPWD and UPDATAPWD below.
     */
    public static final String GETUSERINFO=IPLOIN+"oapi/user-detail";//获取用户信息
    public static final String GETORDERNO=IP+"biz-server/payment/payno";//获取订单号
    public static final String GETPAYINFO=IP+"biz-server/payment/alipayinfo";//获取支付宝信息
    public static final String GETSTUDENTLOG=IP+"biz-server/course-video-log/study-log";
    public static final String GETHOMEWORKLUST=IP+"biz-server/homework/mylist";
    public static final String BINDCLASS=IP+"biz-server/user-student/bind";
    public static final String ISBINDCLASS=IP+"biz-server/user-student/is-bind";
    public static final String BACKCODE=IPLOIN+"sms/send-find-password-code";//忘记密码验证码
    /**
     * Password endpoints on IPLOIN use two path prefixes: oapi for UPPWD_DELTOKEN and UPPWD, and
     * boss for FORGETPWD and UPDATAPWD. Changing one prefix leaves the other two constants as they
     * are.
     */
    public static final String UPPWD_DELTOKEN=IPLOIN+"oapi/delToken";//修改密码
    public static final String UPPWD=IPLOIN+"oapi/update-password";//修改密码
    public static final String FORGETPWD = IPLOIN+"boss/forgetPwd";//忘记密码
    public static final String GETIMTOKEN=IP+"biz-server/im/get-token";//获取在线客服token
    public static final String GETHOMELISAT=IP+"biz-server/course/list";//首页课程列表
    public static final String GETMAJORLIST=IP+"biz-server/major-all/list";//专业
    public static final String UPDATAPWD=IPLOIN+"boss/updatePwd";//修改密码
    public static final String DELETESHARE=IP+"biz-server/share/del";//删除分享作业
    public static final String GETINFOPRAM=IP+"biz-server/student/info-pram";//获取学籍信息参数
    public static final String GETBINDINfO=IP+"biz-server/student/info";//获取绑定信息
    public static final String INSERT_STUDENT_INFO=IP+"biz-server/student/insert";//添加学员信息
    public static final String UPDATA_STUDENT_INFO=IP+"biz-server/student/update";//修改学员信息
    /**
     * These three user and mobile endpoints are on IPLOIN, unlike the student record groups that
     * follow, which are on IP.
     */
    public static final String MODIFY_USER_INFO=IPLOIN+"oapi/modify-user";//修改用户信息
    public static final String SEND_MMOBILE_CODE=IPLOIN+"sms/send-mmobile-code";//获取修改手机号验证码
    public static final String UPDATE_MOBILE=IPLOIN+"oapi/update-mobile";//修改手机号
    /**
     * Each student record group below has info, list, update and insert paths plus a delete path.
     * The delete word is delete for studentTrainingCert but del for honor, work, education and
     * lan, so it can't be derived from the group name.
     */
    public static final String INFO_STUDENT_TRAINING=IP+"biz-server/studentTrainingCert/info";//获取培训证书详情
    public static final String LIST_STUDENT_TRAINING=IP+"biz-server/studentTrainingCert/list";//获取培训证书列表
    public static final String DEL_STUDENT_TRAINING=IP+"biz-server/studentTrainingCert/delete";//删除培训证书信息
    public static final String UPDATE_STUDENT_TRAINING=IP+"biz-server/studentTrainingCert/update";//更新培训证书信息
    public static final String INSERT_STUDENT_TRAINING=IP+"biz-server/studentTrainingCert/insert";//添加培训证书信息
    /**
     * Honor group, with the same five operations as the training certificates.
     */
    public static final String GET_STUDENT_HONOR=  IP+"biz-server/student-honor/info";//获取荣誉信息
    public static final String GET_STUDENT_HONOR_LIST=  IP+"biz-server/student-honor/list";//获取荣誉信息列表
    public static final String DEL_STUDENT_HONOR=  IP+"biz-server/student-honor/del";//删除荣誉信息
    public static final String UPDATA_STUDENT_HONOR=  IP+"biz-server/student-honor/update";//修改荣誉信息
    public static final String INSERT_STUDENT_HONOR=  IP+"biz-server/student-honor/insert";//添加荣誉信息
    public static final String GET_STUDENT_WORK=  IP+"biz-server/student-work/info";//获取职业经历信息
    public static final String GET_STUDENT_WORK_LIST=IP+"biz-server/student-work/list";//获取职业经历信息列表
    public static final String DEL_STUDENT_WORK=IP+"biz-server/student-work/del";//删除职业经历信息
    public static final String UPDATA_STUDENT_WORK=  IP+"biz-server/student-work/update";//修改职业经历信息
    public static final String INSERT_STUDENT_WORK=  IP+"biz-server/student-work/insert";//添加职业经历信息
    /**
     * Education group. Its constant names mix the GWT_, DELETE_, UPDATA_ and INSERT_ prefixes, so
     * search by path rather than by name to find all five.
     */
    public static final String GWT_STUDENT_EDUCATION=  IP+"biz-server/student-education/info";//获取教育经历信息
    public static final String GWT_STUDENT_EDUCATION_LIST=  IP+"biz-server/student-education/list";//获取教育经历信息列表
    public static final String DELETE_STUDENT_EDUCATION=  IP+"biz-server/student-education/del";//删除教育经历信息
    public static final String UPDATA_STUDENT_EDUCATION=  IP+"biz-server/student-education/update";//修改教育经历信息
    public static final String INSERT_STUDENT_EDUCATION=  IP+"biz-server/student-education/insert";//添加教育经历信息
    /**
     * Language group. GWT_STUDENT_LAN and GWT_STUDENT_LAN_LIST differ only in their info and list
     * paths.
     */
    public static final String GWT_STUDENT_LAN=  IP+"biz-server/student-lan/info";//获取语言经历信息
    public static final String GWT_STUDENT_LAN_LIST=  IP+"biz-server/student-lan/list";//获取语言经历信息
    public static final String DEL_STUDENT_LAN=  IP+"biz-server/student-lan/del";//删除语言经历信息
    public static final String UPDATA_STUDENT_LAN=  IP+"biz-server/student-lan/update";//修改语言经历信息
    public static final String INSERT_STUDENT_LAN=  IP+"biz-server/student-lan/insert";//添加语言经历信息

}
