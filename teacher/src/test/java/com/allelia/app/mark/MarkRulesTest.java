/*
 * Calls MarkApi directly, with JSON bodies built from key/value pairs, to check the server's
 * rules. Subitem marks out of range or off the allowed choices are refused. A paper takes one mark
 * unless isupdate is 1. The review list filters by score. A paper flagged as a problem moves to
 * the exception list.
 */
package com.allelia.app.mark;

import static org.junit.Assert.assertEquals;

import com.allelia.app.mark.api.MarkApi;
import com.allelia.app.mark.api.RetrofitClient;
import com.allelia.app.mark.model.BasePaperRoleModel;
import com.allelia.app.mark.model.BufferBean;
import com.allelia.app.mark.model.MarkBean;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

/** The marking server's rules that the marking jobs rest on, through the module's MarkApi. */
@RunWith(RobolectricTestRunner.class)
public class MarkRulesTest {

    private MarkApi api;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        RetrofitClient.devBaseUrl = "http://127.0.0.1:" + StubServer.PORT + "/mark";
        api = RetrofitClient.getInstance().getMarkApi();
    }

    /**
     * Reads pairs two at a time as key then value. An odd count throws
     * ArrayIndexOutOfBoundsException at the last key.
     */
    private static String json(String... pairs) throws Exception {
        JSONObject object = new JSONObject();
        for (int i = 0; i < pairs.length; i += 2) {
            object.put(pairs[i], pairs[i + 1]);
        }
        return object.toString();
    }

    /**
     * Builds a submitMark body for teacher t1001 and item i1 and appends the extra pairs. Because
     * they are put later, extras override defaults with the same key, such as problemflag. It
     * returns the reply's flag: "1" when accepted, "0" when refused.
     */
    private String submit(String encryptid, String tasktype, String subitemmark, String... more) throws Exception {
        String[] pairs = {"teacherid", "t1001", "itemid", "i1", "encryptid", encryptid, "tasktype", tasktype,
                "subitemmark", subitemmark, "isupdate", "0", "problemflag", "0"};
        String[] all = java.util.Arrays.copyOf(pairs, pairs.length + more.length);
        System.arraycopy(more, 0, all, pairs.length, more.length);
        return api.submitMark(json(all)).execute().body().getFlag();
    }

    @Test
    public void marksOutOfRangeOrOffTheChoicesAreRefusedAndAPaperIsMarkedOnce() throws Exception {
        assertEquals("0", submit("10006", "90", "s11:5;s12:6"));
        assertEquals("0", submit("10006", "90", "s11:4;s12:3"));
        assertEquals("0", submit("10006", "90", "s11:4"));
        // Only the full pair s11:4 and s12:6 is accepted. A second mark for paper 10006 is refused
        // until isupdate is 1.
        assertEquals("1", submit("10006", "90", "s11:4;s12:6"));
        assertEquals("0", submit("10006", "90", "s11:1;s12:0"));
        assertEquals("1", submit("10006", "90", "s11:1;s12:0", "isupdate", "1"));

        // scoreto 1 finds the updated paper with total 1, and scorefrom 2 finds none.
        BufferBean.DataBean reviewed = api.getAllBufferTask(json("teacherid", "t1001", "itemid", "i1",
                "tasktype", "90", "scoreto", "1")).execute().body().getData();
        assertEquals("s11:1;s12:0", reviewed.getBufferTask().get(0).getSubitemmark());
        assertEquals(0, api.getAllBufferTask(json("teacherid", "t1001", "itemid", "i1", "tasktype", "90",
                "scorefrom", "2")).execute().body().getData().getBufferTask().size());
        MarkBean next = api.initMarkInfo(json("teacherid", "t1001", "itemid", "i1", "paperid", "pa1",
                "tasktype", "90")).execute().body();
        // Once 10006 is marked, tasktype 90 reports no marking task.
        assertEquals("没有评卷任务!", next.getMsg());
    }

    /** The items of the exception list (the other jobs may add i2). */
    private String exceptionItems(String roles) throws Exception {
        // Joins the item ids of the first role's rows and skips i2, so the result does not depend
        // on marks left by other jobs.
        String items = "";
        for (BasePaperRoleModel.Paperrole row : api.getAppRoleList(roles).execute().body().getData().get(0).getPaperrole()) {
            items += row.getItemid().equals("i2") ? "" : row.getItemid();
        }
        return items;
    }

    @Test
    public void aProblemPaperLeavesItsListForTheExceptionList() throws Exception {
        String roles = json("teacherid", "t1001", "projectid", "p1", "tasktype", "92");
        assertEquals("", exceptionItems(roles));
        // Reports paper 10007 under tasktype 93 with problemflag 1. Before the report, list 92 was
        // empty.
        assertEquals("1", submit("10007", "93", "s11:0;s12:0", "problemflag", "1", "problemtype", "1"));

        assertEquals("i1", exceptionItems(roles));
        MarkBean exceptions = api.initMarkInfo(json("teacherid", "t1001", "itemid", "i1", "paperid", "pa1",
                "tasktype", "92")).execute().body();
        // The reported paper becomes list 92's first task, and tasktype 93 has no task left.
        assertEquals("10007", exceptions.getData().getTask().get(0).getEncryptid());
        assertEquals("没有评卷任务!", api.initMarkInfo(json("teacherid", "t1001", "itemid", "i1", "paperid", "pa1",
                "tasktype", "93")).execute().body().getMsg());
    }
}
