package Interfaces;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;

/**
 * Modelo que muestra un GuiTableModel ordenado por una columna (click en su titulo)
 * y filtrado por el texto de una columna. Las filas de la vista se traducen a las del modelo.
 */
public class GuiTablaOrdenada extends AbstractTableModel implements TableModelListener {

	GuiTableModel modelo; // GuiTabla lo toma para llenar y vaciar
	private ArrayList<Integer> filas = new ArrayList<Integer>(); // fila del modelo de cada fila visible
	private int columnaOrden = -1;
	private boolean ascendente = true;
	private int columnaFiltro = -1;
	private String filtro = "";

	public GuiTablaOrdenada(GuiTableModel modelo) {
		this.modelo = modelo;
		modelo.addTableModelListener(this);
		reindexar();
	}

	// rearma las filas visibles segun el filtro y el orden
	private void reindexar() {
		filas.clear();
		for (int i = 0; i < modelo.getRowCount(); i++) {
			if (columnaFiltro >= 0 && filtro.length() > 0) {
				Object v = modelo.getValueAt(i, columnaFiltro);
				if (v == null || !v.toString().toUpperCase().contains(filtro.toUpperCase()))
					continue;
			}
			filas.add(i);
		}
		if (columnaOrden >= 0) {
			Collections.sort(filas, new Comparator<Integer>() {
				public int compare(Integer a, Integer b) {
					int c = comparar(modelo.getValueAt(a, columnaOrden), modelo.getValueAt(b, columnaOrden));
					return ascendente ? c : -c;
				}
			});
		}
	}

	// compara como numeros si ambos lo son, si no como texto
	@SuppressWarnings("unchecked")
	private int comparar(Object a, Object b) {
		if (a == null || a.toString().length() == 0)
			return (b == null || b.toString().length() == 0) ? 0 : -1;
		if (b == null || b.toString().length() == 0)
			return 1;
		try {
			return Double.compare(Double.parseDouble(a.toString()), Double.parseDouble(b.toString()));
		} catch (NumberFormatException e) {}
		if (a instanceof Comparable && a.getClass() == b.getClass())
			return ((Comparable<Object>) a).compareTo(b);
		return a.toString().compareToIgnoreCase(b.toString());
	}

	/**
	 * Ordena por la columna cuyo titulo se presiona; un segundo click invierte el orden.
	 */
	public void setTableHeader(final JTableHeader titulo) {
		titulo.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				int columna = titulo.getColumnModel().getColumnIndexAtX(e.getX());
				if (columna < 0)
					return;
				columna = titulo.getColumnModel().getColumn(columna).getModelIndex();
				ascendente = (columna == columnaOrden) ? !ascendente : true;
				columnaOrden = columna;
				reindexar();
				fireTableDataChanged();
			}
		});
	}

	/**
	 * Muestra solo las filas cuya columna contiene el filtro; filtro vacio muestra todas.
	 */
	public void filtrarDatos(int columna, String filtro) {
		columnaFiltro = columna;
		this.filtro = filtro == null ? "" : filtro;
		reindexar();
		fireTableDataChanged();
	}

	/**
	 * Un cambio de celda se avisa en su fila visible sin reordenar (las filas no se mueven mientras se editan);
	 * cualquier otro cambio rearma las filas visibles.
	 */
	public void tableChanged(TableModelEvent e) {
		if (e.getType() == TableModelEvent.UPDATE && e.getFirstRow() >= 0 && e.getFirstRow() == e.getLastRow()) {
			int fila = filas.indexOf(e.getFirstRow());
			if (fila >= 0)
				fireTableRowsUpdated(fila, fila);
		} else if (e.getFirstRow() == TableModelEvent.HEADER_ROW) {
			reindexar();
			fireTableStructureChanged();
		} else {
			reindexar();
			fireTableDataChanged();
		}
	}

	public int getRowCount() {
		return filas.size();
	}

	public int getColumnCount() {
		return modelo.getColumnCount();
	}

	public String getColumnName(int columna) {
		return modelo.getColumnName(columna);
	}

	public Class<?> getColumnClass(int columna) {
		return modelo.getColumnClass(columna);
	}

	public boolean isCellEditable(int fila, int columna) {
		return modelo.isCellEditable(filas.get(fila), columna);
	}

	public Object getValueAt(int fila, int columna) {
		return modelo.getValueAt(filas.get(fila), columna);
	}

	public void setValueAt(Object valor, int fila, int columna) {
		modelo.setValueAt(valor, filas.get(fila), columna);
	}
}
