package app.base.table.model;

import app.table.model.TableResult;

/**
 * Told the outcome of building a table: the table, or the error that stopped it.
 */
public interface TableResultListener {
    void onSuccess(TableResult result);

    void onError(Exception e);
}
