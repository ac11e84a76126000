/*
 * Callback interface that receives a converter history entity through onEntry.
 */
package app.history;

public interface HistoryListener {

    void onEntry(ConverterHistoryEntity selectedEntity);
}
