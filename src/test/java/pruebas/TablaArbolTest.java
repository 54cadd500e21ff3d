package pruebas;

import static org.junit.Assert.*;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.Test;

import Interfaces.TablaArbol;

/** TablaArbol: padres con hijos (el indicador de padre es la ultima columna), valores, filtros y teclas. */
public class TablaArbolTest {

	@Test
	public void padresHijosYConsultas() throws Exception {
		// Only two columns are declared; the third value is the parent flag. The trailing null
		// ends the data. Parents A and B give the root 2 children.
		Object[][] dato = { { "A", "1", "true" }, { "a1", "2", "false" }, { "a2", "3", "false" }, { "B", "4", "true" }, null };
		TablaArbol t = new TablaArbol(null, dato, new String[] { "Nombre", "Cant" }, new boolean[] { true, true }, null, 200, 100, 10);
		DefaultMutableTreeNode raiz = (DefaultMutableTreeNode) t.getTreeTableModel().getRoot();
		assertEquals(2, raiz.getChildCount()); // el ultimo padre, sin hijos, tambien esta
		Object b = raiz.getChildAt(1);
		assertEquals(1, t.getTreeTableModel().getIndexOfChild(raiz, b));
		// The children of row 0 come back in order: a1, then a2.
		assertEquals("a2", t.obtenerDatosHijos(0)[1][0]);
		// The children array ends with a null row after the last child.
		assertNull(t.obtenerDatosHijos(0)[2]);
		// Row 2 (a2) belongs to the parent at row 0.
		assertEquals(0, t.obtenerFilaPadre(2));
		// new String gives a distinct instance, so the filter must compare with equals, not ==.
		assertEquals("B", t.obtenerDatosConFiltro(0, new String("B"))[0][0]);
		// Only the children of row 0 change: B at row 3 keeps "4".
		t.setValorHijos(0, "9", 1);
		assertEquals("9", t.getValor(2, 1));
		assertEquals("4", t.getValor(3, 1));
		assertNotNull(t.getActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_C, ActionEvent.CTRL_MASK, false)));
		assertNotNull(t.getActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_V, ActionEvent.CTRL_MASK, false)));
		Interfaces.TablaArbolModelo m = (Interfaces.TablaArbolModelo) t.getTreeTableModel();
		m.setValueAt("Z", new Interfaces.TablaArbolFila(new Object[] { "X", "8", "false" }, false), 1); // nodo sin fila: no se toca ninguna
		assertEquals("1", t.getValor(0, 1));
	}

	// datos sin fila null final: hijos, filtro y un nodo sin fila no pasan el fin del arreglo
	@Test
	public void datosLlenos() throws Exception {
		// The last child fills the array with no null slot after it.
		Object[][] dato = { { "A", "1", "true" }, { "a1", "1", "false" } };
		TablaArbol t = new TablaArbol(null, dato, new String[] { "Nombre", "Cant" }, new boolean[] { true, true }, null, 200, 100, 10);
		assertEquals("a1", t.obtenerDatosHijos(0)[0][0]);
		// Both rows hold "1" in column 1, so a1 is the second match.
		assertEquals("a1", t.obtenerDatosConFiltro(1, "1")[1][0]);
		((Interfaces.TablaArbolModelo) t.getTreeTableModel()).setValueAt("Z", new Interfaces.TablaArbolFila(new Object[] { "X", "8", "false" }, false), 1);
		assertEquals("1", t.getValor(1, 1));
	}

	/**
	 * Shared static list, cleared by each test that reads it.
	 */
	static java.util.List<String> eventos = new java.util.ArrayList<String>();

	/**
	 * Reached by reflection from class and method name, so it must stay public static with this
	 * signature.
	 */
	public static void evento(Interfaces.GuiGenerica gui, int fila, int col, String valor) {
		eventos.add(fila + "," + col + "=" + valor);
	}

	// el cambio de una celda y el doble click llaman a sus metodos con el valor como texto
	@Test
	public void cambioYDobleClick() {
		// Column 1 holds Booleans; the called method gets "true" as text.
		Object[][] dato = { { "A", Boolean.TRUE, "true" }, { "a1", Boolean.FALSE, "false" }, null };
		TablaArbol t = new TablaArbol(null, dato, new String[] { "Nombre", "Ok" }, new boolean[] { true, true }, null, 200, 100, 10);
		eventos.clear();
		t.activarListener("pruebas.TablaArbolTest", "evento");
		t.setValor("a2", 1, 0);
		t.setearListenerClick(null, "pruebas.TablaArbolTest", "evento");
		t.changeSelection(0, 1, false, false);
		// Each event has click count 1. The expected list shows two consecutive clicks on a cell
		// fire the method once.
		java.awt.event.MouseEvent e = new java.awt.event.MouseEvent(t, java.awt.event.MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false);
		t.mouseClicked(e);
		t.mouseClicked(e);
		assertEquals(java.util.Arrays.asList("1,0=a2", "0,1=true"), eventos);
	}

	public static void falla(Interfaces.GuiGenerica gui, int fila, int col, String valor) {
		eventos.add("falla " + valor);
		// Records before throwing, so the list shows how many times it was called.
		throw new RuntimeException("falla el metodo llamado");
	}

	// un metodo de cambio que falla se llama una sola vez
	@Test
	public void metodoQueFallaUnaVez() {
		TablaArbol t = new TablaArbol(null, new Object[][] { { "A", "1", "true" }, null }, new String[] { "Nombre", "Cant" }, new boolean[] { true, true }, null,
				200, 100, 10);
		eventos.clear();
		t.activarListener("pruebas.TablaArbolTest", "falla");
		t.setValor("B", 0, 0);
		assertEquals(java.util.Arrays.asList("falla B"), eventos);
	}

	// un hijo sin padre se saltea y la tabla se arma con el resto
	@Test
	public void hijoSinPadre() {
		// The child before any parent has nowhere to go and is left out of the tree.
		Object[][] dato = { { "Huerfano", "1", "false" }, { "Padre", "2", "true" }, { "Hijo", "3", "false" }, null };
		TablaArbol t = new TablaArbol(null, dato, new String[] { "Nombre", "Cant" }, new boolean[] { true, true }, null, 200, 100, 10);
		DefaultMutableTreeNode raiz = (DefaultMutableTreeNode) t.getTreeTableModel().getRoot();
		assertEquals(1, raiz.getChildCount());
		DefaultMutableTreeNode padre = (DefaultMutableTreeNode) raiz.getChildAt(0);
		assertEquals("Padre", ((Interfaces.TablaArbolFila) padre.getUserObject()).getDato(0));
		assertEquals("Hijo", ((Interfaces.TablaArbolFila) ((DefaultMutableTreeNode) padre.getChildAt(0)).getUserObject()).getDato(0));
	}

	// Ctrl+V pide repintar la tabla para mostrar lo pegado
	@Test
	public void pegarRepinta() throws Exception {
		TablaArbol t = new TablaArbol(null, new Object[][] { { "A", "1", "true" }, { "a1", "2", "false" }, null }, new String[] { "Nombre", "Cant" },
				new boolean[] { true, true }, null, 200, 100, 10);
		t.changeSelection(0, 1, false, false);
		java.awt.Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new java.awt.datatransfer.StringSelection("7"), null);
		java.util.List<Object> repintados = new java.util.ArrayList<Object>();
		// The previous manager is restored in finally so later tests repaint normally.
		javax.swing.RepaintManager anterior = javax.swing.RepaintManager.currentManager(t);
		javax.swing.RepaintManager.setCurrentManager(new javax.swing.RepaintManager() {
			// Records the component instead of queuing a real repaint.
			public void addDirtyRegion(javax.swing.JComponent c, int x, int y, int w, int h) {
				repintados.add(c);
			}
		});
		try {
			t.actionPerformed(new ActionEvent(t, 0, "Paste"));
		} finally {
			javax.swing.RepaintManager.setCurrentManager(anterior);
		}
		// The value lands in the selected cell (0,1).
		assertEquals("7", t.getValueAt(0, 1));
		assertTrue(repintados.contains(t));
	}
}
