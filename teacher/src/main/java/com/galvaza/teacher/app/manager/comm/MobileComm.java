/*
 * Reads contacts from two sources at once, the phone numbers in the contacts provider and the SIM
 * card's adn provider, and merges them into one list of ContactEntity. The list goes to the
 * callback after both queries finish. query resets the list and fires two asynchronous queries
 * tagged by token. Each completion appends its rows, closes its cursor and bumps a shared counter,
 * and the second completion delivers the list. insert separately writes new contacts in one batch
 * of raw-contact, phone and name rows.
 */
package com.galvaza.teacher.app.manager.comm;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.galvaza.teacher.mvp.model.entity.ContactEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 异步处理手机内容的查询
 */
public class MobileComm extends BaseComm<List<ContactEntity>> {

    public MobileComm(ContentResolver cr) {
        super(cr);
    }

    /**
     * Counts finished queries in the current round. The first completion sees 0 and only
     * increments; the second sees 1, delivers the list and resets the counter to 0.
     */
    private AtomicInteger queryCount = new AtomicInteger(0);

    /**
     * The tokens tell the two queries apart in onQueryComplete.
     */
    private final int MOBILE_TOKEN = 0X00;
    private final int SIM_TOKEN = 0X01;

    /**
     * Created by whichever query first returns rows. It stays null if both queries return nothing,
     * so the callback can receive null.
     */
    private List<ContactEntity> mContactList;

    /**
     * SIM卡、手机通讯录联系人 排序方式（首字母A-->Z）
     */
    public static final String sortOrder = "name COLLATE LOCALIZED ASC";

    protected ContactEntity getContactModel(String contactId,
                                            String displayName, String phoneNum) {
        ContactEntity model = new ContactEntity();
        model.setContactId(contactId);
        model.setName(displayName);
        model.setPhoneNum(phoneNum);
        return model;
    }

    @Override
    protected void onInsertComplete(int token, Object cookie, Uri uri) {
    }

    /**
     * Runs synchronously on the caller's thread, through the resolver of the given Context rather
     * than the AsyncQueryHandler queue.
     */
    public void insert(Context mContext, List<ContactEntity> contactModels,BaseComm.OnExecutor<List<ContactEntity>> onExecutor) {
        mOnExecutor = onExecutor;
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        /**
         * 使用ContentProviderOperation批量创建联系人，提高性能， 对通讯录alter操作， 向通讯录插入数据 （实质向raw_contacts表
         * 和 data表 insert数据）
         */
        for (ContactEntity contactModel : contactModels) {
            // Position of this contact's raw-contact insert within the batch. The two data rows
            // back-reference it to get the new raw contact id. For the second contact it is 3,
            // after the first contact's three operations.
            int rawContactInsertIndex = operations.size();
            // A null account type and name create a local contact that is not tied to any sync
            // account.
            operations.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                           .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                           .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null).build());

            // 添加电话号码信息
            operations
                    .add(ContentProviderOperation
                            .newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference(
                                    ContactsContract.Data.RAW_CONTACT_ID,
                                    rawContactInsertIndex)
                            .withValue(
                                    ContactsContract.Data.MIMETYPE,
                                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                            .withValue(
                                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                                    contactModel.getPhoneNum()).build());

            // 添加姓名信息
            operations
                    .add(ContentProviderOperation
                            .newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference(
                                    ContactsContract.Data.RAW_CONTACT_ID,
                                    rawContactInsertIndex)
                            .withValue(
                                    ContactsContract.Data.MIMETYPE,
                                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                            .withValue(
                                    ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                                    contactModel.getName()).build());

        }

        try {
            // applyBatch runs all operations together. A RemoteException or
            // OperationApplicationException is printed, and the method returns without calling
            // onInsertComplete.
            mContext.getContentResolver().applyBatch(
                    ContactsContract.AUTHORITY, operations);
            onInsertComplete(0, null, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (OperationApplicationException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onQueryComplete(int token, Object cookie, Cursor cursor) {

        // The phone query returns one row per phone number, so a contact with several numbers
        // appears in several rows, which are merged by contact id.
        if (token == MOBILE_TOKEN && cursor != null && cursor.getCount() > 0) { // 手机通讯录联系人的联系方式
            if (mContactList == null) {
                mContactList = new ArrayList<>(cursor.getCount());
            }
            ContactEntity model = null;
            // Maps contact id to its entity for this cursor only, so merging happens among the
            // phone results and never with SIM rows.
            Map<String, ContactEntity> cMap = new HashMap<>(
                    cursor.getCount());
            String contactId = "";
            String name = "";
            String phoneNum = "";
            while (cursor.moveToNext()) {
                final int contactIdColumn = cursor.getColumnIndex(ContactsContract.Data.CONTACT_ID);
                final int displayNameColumn = cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME);
                final int phoneNumColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                // Rows are skipped when the cursor has no contact id column.
                if (contactIdColumn == -1) {
                    continue;
                }
                contactId = cursor.getString(contactIdColumn);
                name = cursor.getString(displayNameColumn);
                phoneNum = cursor.getString(phoneNumColumn);
                // Rows with an empty number are dropped, so a contact is listed only if it has at
                // least one non-empty number.
                if (TextUtils.isEmpty(phoneNum)) {
                    continue;
                }
                model = cMap.get(contactId);

                // The first number for a contact creates its entity and list entry; later numbers
                // go to appendPhoneNum. For example, rows (5, A, 111) and (5, A, 222) yield one
                // entity for id 5, with 222 passed to appendPhoneNum.
                if (model == null) {
                    model = getContactModel(contactId, name, phoneNum);
                    cMap.put(contactId, model);
                    mContactList.add(model);
                } else {
                    model.appendPhoneNum(phoneNum);
                }
            }
        } else if (token == SIM_TOKEN && cursor != null && cursor.getCount() > 0) { // SIM卡通讯录联系人
            if (mContactList == null) {
                mContactList = new ArrayList<>(cursor.getCount());
            }
            while (cursor.moveToNext()) {
                // SIM rows use _ID plus the provider's name and number columns. Each row becomes
                // its own entity, without merging and without skipping empty numbers.
                final int contactIdColumn = cursor.getColumnIndex(ContactsContract.Contacts.Data._ID);
                final int displayNameColumn = cursor.getColumnIndex("name");
                final int phoneNumColumn = cursor.getColumnIndex("number");
                if (contactIdColumn == -1) {
                    continue;
                }
                String contactId = cursor.getString(contactIdColumn);
                String name = cursor.getString(displayNameColumn);
                String phoneNum = cursor.getString(phoneNumColumn);
                ContactEntity contactEntity = getContactModel(contactId, name, phoneNum);
                contactEntity.setName(name);
                contactEntity.setPhoneNum(phoneNum);
                mContactList.add(contactEntity);
            }
        }

        // Closed here after reading, for both tokens and for empty cursors as well.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        // Delivery waits for the second completion, whichever token arrives first. For example,
        // SIM finishes (counter 0 to 1, no delivery), then phone finishes (1 to 2, delivers and
        // resets to 0). A null cursor still counts toward the two completions.
        if (queryCount.getAndIncrement() > 0) {
            mOnExecutor.result(mContactList);
            queryCount.set(0);
        }

    }

    @Override
    public void query(OnExecutor<List<ContactEntity>> onExecutor) {
        mOnExecutor = onExecutor;
        // Clearing the list makes each round rebuild the contacts from scratch.
        mContactList = null;
        // Phone numbers from the contacts provider, with all columns and no sort. In the final
        // list, each source's entries stay grouped, in the order the queries complete.
        startQuery(MOBILE_TOKEN, null, ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
        // SIM card contacts from the icc adn provider, sorted by name with localized collation.
        startQuery(SIM_TOKEN, null, Uri.parse("content://icc/adn"), null, null, null, sortOrder);
    }
}
