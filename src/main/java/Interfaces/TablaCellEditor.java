/*
 * Keeps one table cell editor per cell in a Hashtable keyed by a "row:col" string, so callers can
 * register, remove and look up editors cell by cell.
 */
package Interfaces;

import java.util.Hashtable;

import javax.swing.table.TableCellEditor;

/**
 * Colección de TableCellEditor indexada por fila y columna.
 */
public class TablaCellEditor
{
  private Hashtable data = new Hashtable();
  
  public void addEditorForCell(int row, int col, TableCellEditor e)
  {
	// The colon keeps cells apart: (1,23) gives "1:23" and (12,3) gives "12:3".
	String key = String.valueOf(row) + ":" + String.valueOf(col);
	// A second call for the same cell replaces the earlier editor; a null editor makes
	// Hashtable.put throw NullPointerException.
	data.put(key, e);
  }

  public void removeEditorForCell(int row, int col)
  {
	String key = String.valueOf(row) + ":" + String.valueOf(col);
	data.remove(key);
  }

  public TableCellEditor getEditor(int row, int col)
  {
	String key = String.valueOf(row) + ":" + String.valueOf(col);
	// Returns null when no editor is registered for the cell.
	return (TableCellEditor)data.get(key);
  }
}
