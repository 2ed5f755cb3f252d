/*
 * Static wrappers for paper requests, each a single ApiClient.post call with an event type, a
 * result class or null, a method name, and name-value pairs. Two groups share their leading pairs.
 * The item list, item detail and grade requests all send the same six keys: projectid, districtid,
 * paperid, schoolid, classid and kldm. The bank check and the bank save both begin with token,
 * projectid, paperid, itemid, subitemid, cardtype and gradeid.
 */
package com.allelia.ywyapp.teacher.net;

import android.content.Context;

import com.allelia.ywyapp.teacher.model.PaperDetail;
import com.allelia.ywyapp.teacher.model.PaperGradeScrolBean;
import com.allelia.ywyapp.teacher.model.PaperList;

/**
 * A paper's items, an item's analysis, the question bank, the students' scores.
 */
public final class PaperApi {

    private PaperApi() {
    }

    public static void getPaperItemList(Context context, String userId, String projectId, String districtId,
                                        String paperId, String schoolId, String classId, String kldm) {
        // The pairs are userid followed by the six locating keys. requestPaperGradeInfo sends
        // exactly these seven pairs, but under a different event type and result class.
        ApiClient.post("GET_PAPER_ITEM_LIST", PaperList.class, "getPaperItemList", "userid", userId,
                "projectid", projectId, "districtid", districtId, "paperid", paperId, "schoolid", schoolId,
                "classid", classId, "kldm", kldm);
    }

    public static void getPaperItemDetail(Context context, String token, String projectId, String districtId,
                                          String paperId, String schoolId, String classId, String kldm,
                                          String itemId) {
        // This call leads with token instead of userid. It then sends the same six locating keys,
        // plus itemid as the last pair.
        ApiClient.post("GET_PAPER_ITEM_DETAIL", PaperDetail.class, "getPaperItemDetail", "token", token,
                "projectid", projectId, "districtid", districtId, "paperid", paperId, "schoolid", schoolId,
                "classid", classId, "kldm", kldm, "itemid", itemId);
    }

    /** Code 1: the item is in the question bank already. */
    public static void isExistPaper(Context context, String token, String projectId, String paperId, String itemId,
                                    String subItemId, String cardType, String gradeId) {
        // The seven pairs here are the same seven that savePaperItem sends first. No result class
        // is given, so the caller reads the answer code from the event.
        ApiClient.post("IS_EXIST_PAPER", null, "isExistPaper", "token", token, "projectid", projectId,
                "paperid", paperId, "itemid", itemId, "subitemid", subItemId, "cardtype", cardType,
                "gradeid", gradeId);
    }

    public static void savePaperItem(Context context, String token, String projectId, String paperId, String itemId,
                                     String subItemId, String cardType, String gradeId, String pointId,
                                     String remark, String source, String platform, String itemContent,
                                     String itemImgUrl, String questionContent, String questionImgUrl,
                                     String answerContent, String answerImgUrl, String description) {
        // Each of the 18 parameters after the context is sent under its own name in lower case,
        // for example itemImgUrl becomes "itemimgurl". The order is token, the seven keys shared
        // with isExistPaper, and then the content fields. The result type is null.
        ApiClient.post("SAVE_PAPER_ITEM", null, "savePaperItem", "token", token, "projectid", projectId,
                "paperid", paperId, "itemid", itemId, "subitemid", subItemId, "cardtype", cardType,
                "gradeid", gradeId, "pointid", pointId, "remark", remark, "source", source,
                "platform", platform, "itemcontent", itemContent, "itemimgurl", itemImgUrl,
                "questioncontent", questionContent, "questionimgurl", questionImgUrl,
                "answercontent", answerContent, "answerimgurl", answerImgUrl, "description", description);
    }

    public static void requestPaperGradeInfo(Context context, String userId, String projectId, String districtId,
                                             String paperId, String schoolId, String classId, String kldm) {
        // The event type is KEY_PAPER_GRADE_INFO, while the method name passed is
        // requestPaperGradeInfo. The pairs match getPaperItemList one for one.
        ApiClient.post("KEY_PAPER_GRADE_INFO", PaperGradeScrolBean.class, "requestPaperGradeInfo",
                "userid", userId, "projectid", projectId, "districtid", districtId, "paperid", paperId,
                "schoolid", schoolId, "classid", classId, "kldm", kldm);
    }
}
