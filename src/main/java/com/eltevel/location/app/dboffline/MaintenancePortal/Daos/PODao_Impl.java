/*
 * Implements PODao over the PurchaseOrders table. The constructor builds a reusable insert adapter
 * and a parameterless DELETE once, and getAllPO borrows a pooled query on each call. Each write
 * runs in its own transaction that commits only when the statement succeeds. The read maps rows to
 * PODataModel by column name and keeps SQL NULL as null.
 */
package com.eltevel.location.app.dboffline.MaintenancePortal.Daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eltevel.location.app.dboffline.MaintenancePortal.DataModels.PODataModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PODao_Impl implements PODao {
  private final RoomDatabase __db;

  // The INSERT column list and bind indexes 1 to 3 must stay in the same order. OR ABORT turns a
  // constraint violation into an exception, so insertPO then ends its transaction without
  // committing.
  private final EntityInsertionAdapter<PODataModel> __insertionAdapterOfPODataModel;

  // Cached DELETE with no placeholders, so nothing is bound after acquire.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPO;

  public PODao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPODataModel = new EntityInsertionAdapter<PODataModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `PurchaseOrders` (`ERP_PO_ID`,`ORDER_DESC`,`WF_STATUS`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PODataModel value) {
        // A null getter binds SQL NULL, because bindString rejects null.
        if (value.getERP_PO_ID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getERP_PO_ID());
        }
        if (value.getORDER_DESC() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getORDER_DESC());
        }
        if (value.getWF_STATUS() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWF_STATUS());
        }
      }
    };
    this.__preparedStmtOfDeleteAllPO = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PurchaseOrders";
        return _query;
      }
    };
  }

  @Override
  public void insertPO(final PODataModel poDataModel) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // transaction back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPODataModel.insert(poDataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPO() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPO.acquire();
    __db.beginTransaction();
    try {
      // Removes every PurchaseOrders row; running it on an empty table affects zero rows and is
      // not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned in finally, even when the delete throws, so the next call can reuse the compiled
      // statement.
      __preparedStmtOfDeleteAllPO.release(_stmt);
    }
  }

  @Override
  public List<PODataModel> getAllPO() {
    // ORDER BY defaults to ascending; if the ids are stored as text, they compare as strings, so
    // "10" sorts before "9".
    final String _sql = "SELECT * FROM PurchaseOrders ORDER BY ERP_PO_ID";
    // The query has no placeholders, so nothing is bound before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name and a missing one throws before any row is read, so the
      // column order of SELECT * does not matter.
      final int _cursorIndexOfERPPOID = CursorUtil.getColumnIndexOrThrow(_cursor, "ERP_PO_ID");
      final int _cursorIndexOfORDERDESC = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_DESC");
      final int _cursorIndexOfWFSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "WF_STATUS");
      // Presized to the row count; an empty table yields an empty list, not null.
      final List<PODataModel> _result = new ArrayList<PODataModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PODataModel _item;
        _item = new PODataModel();
        final String _tmpERP_PO_ID;
        if (_cursor.isNull(_cursorIndexOfERPPOID)) {
          _tmpERP_PO_ID = null;
        } else {
          _tmpERP_PO_ID = _cursor.getString(_cursorIndexOfERPPOID);
        }
        _item.setERP_PO_ID(_tmpERP_PO_ID);
        final String _tmpORDER_DESC;
        if (_cursor.isNull(_cursorIndexOfORDERDESC)) {
          _tmpORDER_DESC = null;
        } else {
          _tmpORDER_DESC = _cursor.getString(_cursorIndexOfORDERDESC);
        }
        _item.setORDER_DESC(_tmpORDER_DESC);
        final String _tmpWF_STATUS;
        if (_cursor.isNull(_cursorIndexOfWFSTATUS)) {
          _tmpWF_STATUS = null;
        } else {
          _tmpWF_STATUS = _cursor.getString(_cursorIndexOfWFSTATUS);
        }
        _item.setWF_STATUS(_tmpWF_STATUS);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the pooled query is returned even if mapping a row throws.
      _statement.release();
    }
  }

  // No type converters are needed, because all three columns map to String fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
