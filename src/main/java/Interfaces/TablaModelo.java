package Interfaces;

import java.util.Arrays;

import javax.swing.table.DefaultTableModel;

/**
 * Modelo de Tabla: guarda por columna si es editable, su ancho y su tipo.
 */
public class TablaModelo extends DefaultTableModel {

	/**
	 * Column properties are indexed by column number and can be set in the constructor before any
	 * column exists.
	 */
	public boolean[] editable = new boolean[0];
	public int[] anchos = new int[0];
	private Class[] tipos = new Class[0];
	private Object[][] datos; // datos iniciales: cada columna toma los suyos al agregarse

	public TablaModelo(Finestra f) {
		super();
	}

	public TablaModelo(Finestra_JDialog f) {
		super();
	}

	/**
	 * Las columnas se agregan despues con addColumn; aqui se guardan sus propiedades.
	 */
	public TablaModelo(GuiGenerica gui, String[] titulos, Object[][] datos, boolean[] editable, Class[] tipos) {
		super();
		if (editable != null)
			this.editable = editable;
		if (tipos != null)
			this.tipos = tipos;
		if (titulos != null)
			anchos = new int[titulos.length];
		// Rows are added first only to fix the row count; each row's cells are filled from datos
		// as its column is added.
		if (datos != null)
			for (int i = 0; i < datos.length; i++)
				addRow(datos[i]);
		this.datos = datos;
	}

	public void addColumna(Object titulo, int ancho, boolean esEditable, Class tipo) {
		int n = getColumnCount();
		// The arrays grow to at least n + 1 and never shrink, so values given to the constructor
		// for later columns are kept.
		editable = Arrays.copyOf(editable, Math.max(editable.length, n + 1));
		anchos = Arrays.copyOf(anchos, Math.max(anchos.length, n + 1));
		tipos = Arrays.copyOf(tipos, Math.max(tipos.length, n + 1));
		editable[n] = esEditable;
		anchos[n] = ancho;
		tipos[n] = tipo;
		Object[] columna = new Object[getRowCount()];
		// Column n copies datos[i][n] row by row; a short data row or a missing data row leaves
		// the cell null.
		for (int i = 0; datos != null && i < datos.length && i < columna.length; i++)
			columna[i] = n < datos[i].length ? datos[i][n] : null;
		addColumn(titulo, columna);
	}

	public boolean isCellEditable(int fila, int columna) {
		// Columns past the editable array are read-only.
		return columna < editable.length && editable[columna];
	}

	public Class getColumnClass(int columna) {
		// A column without a type, or past the array, reports Object.class.
		if (columna < tipos.length && tipos[columna] != null)
			return tipos[columna];
		return Object.class;
	}
}
