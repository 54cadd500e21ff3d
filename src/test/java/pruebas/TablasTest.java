package pruebas;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TableModelEvent;

import org.junit.Test;

import Interfaces.GuiGenerica;
import Interfaces.GuiTabla;
import Interfaces.GuiTablaOrdenada;
import Interfaces.GuiTableModel;
import Interfaces.Tabla;
import Interfaces.TablaModelo;

/** GuiTabla con sus modelos y Tabla con TablaModelo. */
public class TablasTest {

	/**
	 * Shared static list, cleared before each check.
	 */
	static List<String> eventos = new ArrayList<String>();

	public static void cambio(GuiGenerica gui, int fila, int col, String valor) {
		eventos.add("cambio " + fila + "," + col + "=" + valor);
		// Records before throwing, so a repeated call would show as a second entry.
		throw new RuntimeException("falla el metodo llamado");
	}

	public static void doble(GuiGenerica gui, int fila, int col, String valor) {
		eventos.add("doble " + fila + "," + col + "=" + valor);
	}

	private static Object[][] datos() {
		// A new array each call, so the model and the table in the ordered test do not get the
		// same rows.
		return new Object[][] { { "3", "Carla", Boolean.TRUE }, { "1", "Ana", Boolean.FALSE }, { "2", "Beto", Boolean.TRUE } };
	}

	// tabla ordenada: se ordena con el titulo, se filtra, y se llena y vacia a traves de su modelo
	@Test
	public void tablaOrdenadaFiltraOrdenaYVacia() throws Exception {
		GuiTableModel m = new GuiTableModel(null, new String[] { "Cod", "Nombre", "Activo" }, datos(), new boolean[] { true, true, true }, null);
		GuiTablaOrdenada ord = new GuiTablaOrdenada(m);
		GuiTabla t = new GuiTabla(ord, datos(), new String[] { "Cod", "Nombre", "Activo" }, 200, 100, 10);
		// The header needs a size and layout so x = 5 falls in column 0 (Cod). The listeners are
		// called directly instead of dispatching the event.
		new javax.swing.JScrollPane(t).setSize(300, 200);
		t.getTableHeader().setSize(300, 20);
		t.getTableHeader().doLayout();
		java.awt.event.MouseEvent click = new MouseEvent(t.getTableHeader(), MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false);
		for (java.awt.event.MouseListener l : t.getTableHeader().getMouseListeners())
			l.mouseClicked(click);
		// Sorted by Cod, "1" Ana comes first and "3" Carla last.
		assertEquals("Ana", t.getValueAt(0, 1));
		assertEquals("Carla", t.getValueAt(2, 1));
		// "be" matches "Beto", so the filter ignores case.
		t.filtrarDatosTablaOrdenada(1, "be");
		assertEquals(1, t.getRowCount());
		assertEquals("Beto", t.getValueAt(0, 1));
		// An empty filter shows all rows again.
		t.filtrarDatosTablaOrdenada(1, "");
		// Still sorted, view row 0 is Ana, stored at model row 1.
		t.llenar(new Object[][] { { "9", "Nueve", null } });
		assertEquals("Nueve", m.getValueAt(1, 1)); // la fila 0 de la vista es la 1 del modelo
		t.vaciarFila(0);
		assertEquals("", m.getValueAt(1, 1));
		assertEquals(Boolean.FALSE, m.getValueAt(1, 2));
		// Keeps all 3 rows and clears only their contents.
		t.vaciarOptimizado();
		assertEquals("", m.getValueAt(0, 1));
		assertEquals(Boolean.FALSE, m.getValueAt(0, 2)); // la columna Boolean queda en false, no ""
		assertEquals(3, t.getRowCount());
		t.cargarCombo(1, new Object[] { "x", "y" }); // la tabla ordenada no trae combos ni estilo de su constructor
		assertEquals(1, t.obtenerIndiceCombo(1, "y"));
		// The colour shows through prepareRenderer, the same path painting takes.
		t.pintarFila(0, Color.RED, Color.WHITE);
		assertEquals(Color.RED, t.prepareRenderer(t.getCellRenderer(0, 1), 0, 1).getBackground());
	}

	// pintarFila se ve en la celda, y el doble click entrega el valor como texto
	@Test
	public void pintarFilaYDobleClick() throws Exception {
		// No sorter here, so view row 1 is Ana, as in datos().
		GuiTabla t = new GuiTabla(datos(), new String[] { "Cod", "Nombre", "Activo" }, 200, 100, 10);
		t.pintarFila(1, Color.RED, Color.WHITE);
		Component c = t.prepareRenderer(t.getCellRenderer(1, 1), 1, 1);
		assertEquals(Color.RED, c.getBackground());
		assertEquals(Color.WHITE, c.getForeground());
		assertEquals("Ana", ((javax.swing.JLabel) c).getText());
		eventos.clear();
		t.setearListenerClick(null, "pruebas.TablasTest", "doble");
		t.changeSelection(0, 2, false, false);
		// Row 0 column 2 holds Boolean.TRUE, delivered as "true". The two single clicks produce
		// one entry.
		MouseEvent e = new MouseEvent(t, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false);
		t.mouseClicked(e);
		t.mouseClicked(e);
		assertEquals(java.util.Arrays.asList("doble 0,2=true"), eventos);
		t.llenar(new Object[][] { { "7" } }); // la tabla de arreglos no tiene modelo propio
		assertEquals("7", t.getValueAt(0, 0));
		t.vaciarFila(0);
		assertEquals("", t.getValueAt(0, 1));
	}

	// el metodo de cambio de celda que falla se llama una sola vez
	@Test
	public void cambioDeCeldaUnaVez() {
		// cambio throws. The list must still hold a single entry.
		GuiTableModel m = new GuiTableModel(null, new String[] { "Cod", "Nombre", "Activo" }, datos(), new boolean[] { true, true, true }, null);
		m.activarListener("pruebas.TablasTest", "cambio");
		eventos.clear();
		m.setValueAt("Ana Maria", 1, 1);
		assertEquals(java.util.Arrays.asList("cambio 1,1=Ana Maria"), eventos);
	}

	// Tabla: columnas y filas en ejecucion, anchos por columna, vaciado con aviso a la vista
	@Test
	public void tablaConColumnasEnEjecucion() {
		// The cast selects the Finestra constructor for the null argument.
		TablaModelo tm = new TablaModelo((Interfaces.Finestra) null);
		Tabla t = new Tabla(tm, "t", 200, 100, 10);
		t.addColumna("Cod", 40, false, String.class);
		t.addColumna("Nombre", 120, true, String.class);
		assertEquals(40, t.getColumnModel().getColumn(0).getPreferredWidth()); // la columna nueva no borra los anchos anteriores
		// The trailing null ends the rows, leaving 2.
		t.addFilas(new Object[][] { { "1", "Ana" }, { "2", "Luis" }, null });
		assertEquals(2, t.getRowCount());
		// Editability comes from the third argument of addColumna.
		assertFalse(tm.isCellEditable(0, 0));
		assertTrue(tm.isCellEditable(0, 1));
		t.setEstadoColumna(0, true);
		assertTrue(tm.isCellEditable(0, 0));
		t.acomodarColumna(0, 77);
		assertEquals(77, t.getColumnModel().getColumn(0).getPreferredWidth());
		assertEquals(120, t.getColumnModel().getColumn(1).getPreferredWidth());
		// Removing Ana moves Luis up to row 0.
		t.delFila(0);
		assertEquals("Luis", t.getValueAt(0, 1));
		// Paste text splits cells at tabs and rows at newlines.
		java.awt.Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new java.awt.datatransfer.StringSelection("\tLuisa"), null);
		t.changeSelection(0, 0, false, false);
		t.actionPerformed(new java.awt.event.ActionEvent(t, 0, "Paste")); // la celda vacia ocupa su columna
		assertEquals("Luisa", t.getValueAt(0, 1));
		// Data is given before the columns, which are added afterwards.
		TablaModelo inicial = new TablaModelo(null, new String[] { "Cod", "Nombre" }, new Object[][] { { "1", "Ana" } }, null, null);
		inicial.addColumna("Cod", 40, false, String.class);
		inicial.addColumna("Nombre", 120, true, String.class);
		assertEquals("Ana", inicial.getValueAt(0, 1)); // los datos iniciales quedan en sus columnas
		List<Integer> avisos = new ArrayList<Integer>();
		tm.addTableModelListener(ev -> avisos.add(ev.getType()));
		t.vaciarOptimizado();
		assertEquals(0, t.getRowCount());
		// Clearing sends a single UPDATE, not one event per removed row.
		assertEquals(java.util.Arrays.asList(TableModelEvent.UPDATE), avisos);
	}

	// Ctrl+C copia el bloque elegido al portapapeles y Ctrl+V lo pega desde la celda elegida
	@Test
	public void copiarYPegarBloques() throws Exception {
		// The empty third row leaves room for a two-row paste starting at row 1.
		GuiTabla t = new GuiTabla(new Object[][] { { "1", "a" }, { "2", "b" }, { "", "" } }, new String[] { "Cod", "Nombre" }, 200, 100, 10);
		t.changeSelection(0, 0, false, false);
		// Extending to (1,1) selects the 2×2 block. The copy ends each row with a newline.
		t.changeSelection(1, 1, false, true);
		t.actionPerformed(new java.awt.event.ActionEvent(t, 0, "Copy"));
		assertEquals("1\ta\n2\tb\n", java.awt.Toolkit.getDefaultToolkit().getSystemClipboard().getData(java.awt.datatransfer.DataFlavor.stringFlavor));
		// Pasting the block at (1,0) fills rows 1 and 2.
		t.changeSelection(1, 0, false, false);
		t.actionPerformed(new java.awt.event.ActionEvent(t, 0, "Paste"));
		assertEquals("1", t.getValueAt(1, 0));
		assertEquals("b", t.getValueAt(2, 1));
		java.awt.Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new java.awt.datatransfer.StringSelection("\tz"), null);
		t.changeSelection(0, 0, false, false);
		t.actionPerformed(new java.awt.event.ActionEvent(t, 0, "Paste")); // la celda vacia ocupa su columna
		assertEquals("z", t.getValueAt(0, 1));
	}

	/**
	 * Tabla calls a different signature: the table name given to its constructor, the cell, and
	 * the extra argument.
	 */
	public static void dobleTabla(Interfaces.Finestra f, String nombre, int fila, int col, Object arg) {
		eventos.add(nombre + " " + fila + "," + col + " " + arg);
	}

	// celdas con imagen y doble click en Tabla
	@Test
	public void tablaImagenYDobleClick() {
		Tabla t = new Tabla(new TablaModelo((Interfaces.Finestra) null), "fotos", 200, 100, 10);
		// A column of class ImageIcon is drawn as an icon, not as text.
		t.addColumna("Foto", 40, false, javax.swing.ImageIcon.class);
		t.addColumna("Nombre", 80, false, String.class);
		javax.swing.ImageIcon icono = new javax.swing.ImageIcon(new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_RGB));
		t.addFila(new Object[] { icono, "Ana" });
		assertSame(icono, ((javax.swing.JLabel) t.prepareRenderer(t.getCellRenderer(0, 0), 0, 0)).getIcon());
		eventos.clear();
		t.setearListenerClick(null, "pruebas.TablasTest", "dobleTabla", "ARG");
		t.changeSelection(0, 1, false, false);
		MouseEvent e = new MouseEvent(t, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false);
		t.mouseClicked(e);
		t.mouseClicked(e);
		assertEquals(java.util.Arrays.asList("fotos 0,1 ARG"), eventos);
	}
}
