/*
 * Builds Finestra and Finestra_JDialog forms one named control at a time, then checks the widgets
 * they produce: which objects land inside a tab, focus order, per-cell table combos, text, colour
 * and combo lookups, and buttons wired to a static method of this class by class name and method
 * name. The callbacks aceptar, copiar and evento append to the shared static list eventos, and
 * grabarFalla throws. Each test that checks that list clears it just before the press or event it
 * asserts, then compares the whole list. Most window building goes through Prueba.enEventos, and
 * Prueba.cerrarVentanas runs after every test.
 */
package pruebas;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;

import org.junit.After;
import org.junit.Test;

import Interfaces.Finestra;
import Interfaces.Finestra_JDialog;
import Interfaces.GuiSolapa;
import Interfaces.GuiTextField;
import Interfaces.Tabla;

/** Formularios armados por nombre: Finestra (ventana interna) y Finestra_JDialog. */
public class FinestraTest {

	/**
	 * Static, so it outlives a single test; it is cleared right before each checked action, and
	 * the expected lists always hold only that action's entries.
	 */
	static List<Object> eventos = new ArrayList<Object>();
	/**
	 * Kept as a field because it is created inside a lambda, which cannot assign a local variable,
	 * and it still has to be disposed at the end of the test.
	 */
	JFrame marco;

	/**
	 * Target of the Aceptar listener set in finestraEnUnEscritorio through "pruebas.FinestraTest"
	 * and "aceptar"; it records only the argument, "ARG", so the assertion shows the listener's
	 * argument was passed through.
	 */
	public static void aceptar(Finestra f, Object argumento) {
		eventos.add(argumento);
	}

	@After
	public void cerrar() {
		// Runs after every test, whether it passed or failed, so windows opened by one test are
		// not left over for the next.
		Prueba.cerrarVentanas();
	}

	/**
	 * Polls the current focus owner up to 50 times, 100 ms apart (about 5 seconds), because a
	 * focus request is not applied at once. It returns only a GuiTextField owner; on timeout it
	 * returns null, and the caller's getText then ends the test with a NullPointerException.
	 */
	private static Component foco() throws Exception {
		for (int i = 0; i < 50; i++) {
			Component c = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
			if (c instanceof GuiTextField)
				return c;
			Thread.sleep(100);
		}
		return null;
	}

	/**
	 * Adds three text boxes in the order txtZeta, txtAlfa, txtBeta, each of which ends up showing
	 * its own name (the focus tests read it back). The names are not in alphabetical order, so a
	 * focus index that picks txtZeta for 0 proves order of addition, not name order.
	 */
	private static void textos(Object f) throws Exception {
		// The same call is made through whichever of the two window classes f is, with identical
		// arguments.
		for (String n : new String[] { "txtZeta", "txtAlfa", "txtBeta" })
			if (f instanceof Finestra)
				((Finestra) f).addCajaTxt(Finestra.PANEL_CENTRO, n, 0, 5, 1, 1, "0", n, "", 10, null, null, 12);
			else
				((Finestra_JDialog) f).addCajaTxt(Finestra.PANEL_CENTRO, n, 0, 5, 1, 1, "0", n, "", 10, null, null, 12);
	}

	// solapa con su cantidad de objetos, foco por orden de alta, combos por celda, botones con su metodo
	@Test(timeout = 60000)
	public void finestraEnUnEscritorio() throws Exception {
		// One-element array so the lambda can hand the built window back to the test thread.
		Finestra[] fin = new Finestra[1];
		Prueba.enEventos(() -> {
			marco = new JFrame("Escritorio");
			JDesktopPane escritorio = new JDesktopPane();
			marco.setContentPane(escritorio);
			// The Finestra is the internal window of the desktop pane built just above; the frame
			// only hosts it.
			Finestra f = fin[0] = new Finestra(true, true, true, true, 0);
			f.addPanelSolapas(Finestra.PANEL_CENTRO, "solapas", javax.swing.JTabbedPane.TOP);
			// The 1 before the font arguments is how many following objects the tab takes: the
			// next label, enSolapa, goes into it, and the label after it, Fuera, stays in the
			// center panel.
			f.addSolapa(Finestra.PANEL_CENTRO, "solapas", "0", "Datos", 1, null, null, 12);
			f.addEtiqueta(Finestra.PANEL_CENTRO, "enSolapa", 0, 0, 1, 1, "0", "En la solapa", null, null, 12);
			f.addEtiqueta(Finestra.PANEL_CENTRO, "fuera", 0, 1, 1, 1, "0", "Fuera", null, null, 12);
			try {
				// textos throws a checked Exception that a Runnable lambda cannot declare, so it
				// is rethrown wrapped in a RuntimeException.
				textos(f);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			f.addTabla(Finestra.PANEL_CENTRO, "tabla", 0, 6, 1, 1, "0", 200, 80, 20, null, null, 12);
			f.addTablaColumna("tabla", "A", 50, true, String.class);
			f.addTablaColumna("tabla", "B", 50, true, String.class);
			f.addTablaFila("tabla", new Object[] { "1", "x" });
			f.addTablaFila("tabla", new Object[] { "2", "y" });
			f.addCombo(Finestra.PANEL_CENTRO, "combo1", 0, 7, 1, 1, "0", "", null, null, 12);
			f.addCombo(Finestra.PANEL_CENTRO, "combo2", 1, 7, 1, 1, "0", "", null, null, 12);
			// Attaches combo1 to the cell at row 0, column 1 and combo2 to row 1, column 1, the
			// two cells whose editors are compared below.
			f.addTablaAddCombo("tabla", "combo1", 0, 1);
			f.addTablaAddCombo("tabla", "combo2", 1, 1);
			f.addBotonesVentana(Finestra.ACEPTAR_SALIR);
			// The Aceptar button created by ACEPTAR_SALIR is wired by class and method name to
			// aceptar, with "ARG" as the argument.
			f.setBotonesListener(Finestra.BOTON_ACEPTAR, "pruebas.FinestraTest", "aceptar", "ARG");
			f.ajustarVentana();
			escritorio.add(f);
			f.setVisible(true);
			marco.setSize(800, 600);
			marco.setVisible(true);
			try {
				// A failure to select the internal window is ignored; the focus check later waits
				// on its own.
				f.setSelected(true);
			} catch (Exception e) {}
		});
		Finestra f = fin[0];
		GuiSolapa solapas = Prueba.buscar(f, GuiSolapa.class, 0);
		assertEquals(1, solapas.getTabCount());
		// Tab 0 must hold exactly one label: index 0 exists and index 1 does not.
		assertNotNull(Prueba.buscar((java.awt.Container) solapas.getComponentAt(0), javax.swing.JLabel.class, 0));
		assertNull(Prueba.buscar((java.awt.Container) solapas.getComponentAt(0), javax.swing.JLabel.class, 1)); // "Fuera" quedo en el panel
		Tabla t = Prueba.buscar(f, Tabla.class, 0);
		// Each row's column-1 editor must wrap a different component, so the two combos are kept
		// per cell and not shared by the column.
		assertNotSame(((DefaultCellEditor) t.getCellEditor(0, 1)).getComponent(), ((DefaultCellEditor) t.getCellEditor(1, 1)).getComponent());
		// Index 0 is the first box added, so the focused box must read txtZeta; alphabetical order
		// would have given txtAlfa.
		Prueba.enEventos(() -> f.setCajaTxtFoco(0));
		assertEquals("txtZeta", ((GuiTextField) foco()).getText());
		eventos.clear();
		Prueba.presionar(f, "Aceptar");
		// Exactly one call, carrying the argument given to setBotonesListener.
		assertEquals(java.util.Arrays.asList("ARG"), eventos);
		// Disposes the hosting frame on the same path used to build it.
		Prueba.enEventos(marco::dispose);
	}

	@Test(timeout = 60000)
	public void finestraJDialogFocoPorOrden() throws Exception {
		Finestra_JDialog[] d = new Finestra_JDialog[1];
		Prueba.enEventos(() -> {
			d[0] = new Finestra_JDialog(null, false, 0);
			try {
				textos(d[0]);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			d[0].ajustarVentana();
			d[0].setVisible(true);
		});
		// Index 2 is the third box added, txtBeta; the dialog must follow the same order of
		// addition as Finestra.
		Prueba.enEventos(() -> d[0].setCajaTxtFoco(2));
		assertEquals("txtBeta", ((GuiTextField) foco()).getText());
	}

	/**
	 * Target of the Copiar button in finestraJDialogAgregados; the "COPIA " prefix tells its
	 * entries apart from the other callbacks' entries.
	 */
	public static void copiar(Finestra_JDialog f, Object argumento) {
		eventos.add("COPIA " + argumento);
	}

	// objeto en la caja de texto, color, combos de ItemGUI, lectura de la tabla y la botonera ABM con Copiar
	@Test(timeout = 60000)
	public void finestraJDialogAgregados() throws Exception {
		Finestra_JDialog[] d = new Finestra_JDialog[1];
		Prueba.enEventos(() -> {
			Finestra_JDialog f = d[0] = new Finestra_JDialog(null, false, 0);
			f.addCajaTxt(Finestra.PANEL_CENTRO, "txt", 0, 0, 1, 1, "0", "", "", 10, null, null, 12);
			f.addCombo(Finestra.PANEL_CENTRO, "cbo", 0, 1, 1, 1, "0", "", null, null, 12);
			f.delComboItems("cbo");
			// Items are ItemGUI pairs of code and description, A1/Alfa and B2/Beta, which the
			// lookups below search by either part.
			f.addComboItems("cbo", new Object[] { new Interfaces.ItemGUI("A1", "Alfa"), new Interfaces.ItemGUI("B2", "Beta") });
			f.addTabla(Finestra.PANEL_CENTRO, "tabla", 0, 2, 1, 1, "0", 200, 80, null, null, 12);
			f.addTablaColumna("tabla", "Cod", 50, true, Integer.class);
			f.addTablaColumna("tabla", "Nombre", 80, true, String.class);
			f.addTablaFila("tabla", new Object[] { 7, "Ana" });
			f.addBotonesVentana(Finestra_JDialog.ABM_COPIAR);
			f.setBotonesListener(Finestra_JDialog.BOTON_COPIAR, "pruebas.FinestraTest", "copiar", "X");
			f.ajustarVentana();
			f.centrarVentana();
			f.setVisible(true);
		});
		Finestra_JDialog f = d[0];
		Prueba.enEventos(() -> {
			// 42 is stored as an Integer object, and the colour 1, 2, 3 is set on the same box.
			f.setCajaTxtObjeto("txt", Integer.valueOf(42));
			f.setCajaTxtRGB("txt", 1, 2, 3);
		});
		// The expected 42 is boxed to Integer, so the stored object must come back as that Integer
		// and not as its text; the box itself shows "42".
		assertEquals(42, f.getCajaTxtObjeto("txt"));
		assertEquals("42", Prueba.buscar(f, GuiTextField.class, 0).getText());
		assertEquals(new java.awt.Color(1, 2, 3), Prueba.buscar(f, GuiTextField.class, 0).getBackground());
		// Code lookup ignores case: "b2" finds B2 and returns its description, Beta.
		assertEquals("Beta", f.setComboItemGUIcodigo("cbo", "b2"));
		// Description lookup also ignores case: "alfa" selects the Alfa item.
		Prueba.enEventos(() -> f.setComboItemGUIdescripcion("cbo", "alfa"));
		assertEquals("Alfa", Prueba.buscar(f, Interfaces.GuiCombo.class, 0).getSelectedItem().toString());
		assertEquals(1, f.getTablaCantidadDeFilas("tabla"));
		// Column 0 was declared Integer.class, and the typed getter returns 7 from it.
		assertEquals(7, f.getTablaCeldaInteger("tabla", 0, 0));
		assertEquals("Ana", f.getTablaCeldaString("tabla", 0, 1));
		assertEquals("Nombre", f.getTablaColumnaNombre("tabla", 1));
		eventos.clear();
		// Copiar must call copiar once with X, and Guardar must be enabled afterwards.
		Prueba.presionar(f, "Copiar");
		assertEquals(java.util.Arrays.asList("COPIA X"), eventos);
		assertTrue(Prueba.boton(f, "Guardar").isEnabled());
	}

	/**
	 * Three-argument form (window, object name, argument) used by object listeners; the name tells
	 * which object fired.
	 */
	public static void evento(Finestra f, String nombre, Object argumento) {
		eventos.add(nombre + " " + argumento);
	}

	// eventos de objetos (Finestra, nombre, argumento), opciones y arbol por nombre
	@Test(timeout = 60000)
	public void eventosOpcionesYArbol() throws Exception {
		// Built directly on the test thread and never shown; focusLost is called by hand below
		// instead of moving real focus.
		Finestra f = new Finestra(true, true, true, true, 0);
		f.addCajaTxt(Finestra.PANEL_CENTRO, "txt", 0, 0, 1, 1, "0", "", "", 10, null, null, 12);
		f.setCajaTxtListener("txt", "pruebas.FinestraTest", "evento", "ARG");
		f.addOpciones(Finestra.PANEL_CENTRO, "op", 0, 1, 1, 1, "0", null, null, 12);
		f.addOpcionesItem("op", "Uno", "", false);
		// The second option is added with true, so getOpcionesSeleccion must report index 1.
		f.addOpcionesItem("op", "Dos", "", true);
		f.addArbol(Finestra.PANEL_CENTRO, "arbol", 0, 2, 1, 1, "0", "Raiz", "", 150, 100, false, null, null, 12);
		// Each row returned by getArbolNodos has one extra leading field, so "Hijo", passed at
		// position 1, is read back at position 2.
		f.addArbolNodo("arbol", new String[] { "T", "Hijo", "0" });
		eventos.clear();
		// A synthetic FOCUS_LOST event whose source is the text box makes the window call the
		// listener set for txt, which records "txt ARG".
		f.focusLost(new java.awt.event.FocusEvent(Prueba.buscar(f, GuiTextField.class, 0), java.awt.event.FocusEvent.FOCUS_LOST));
		assertEquals(java.util.Arrays.asList("txt ARG"), eventos);
		assertEquals(1, f.getOpcionesSeleccion("op"));
		assertEquals("Hijo", f.getArbolNodos("arbol")[0][2]);
	}

	// la solapa termina con su cantidad de objetos: lo que sigue va al panel
	@Test(timeout = 60000)
	public void finestraJDialogSolapaConSuCantidad() throws Exception {
		Finestra_JDialog[] d = new Finestra_JDialog[1];
		Prueba.enEventos(() -> {
			Finestra_JDialog f = d[0] = new Finestra_JDialog(null, false, 0);
			f.addPanelSolapas(Finestra.PANEL_CENTRO, "solapas", 0, 0, 1, 1, javax.swing.JTabbedPane.TOP);
			// A count of 2: the boxes uno and dos go into the tab, and the checkbox added after
			// them must stay outside it.
			f.addSolapa(Finestra.PANEL_CENTRO, "solapas", "0", "Datos", 2, null, null, 12);
			f.addCajaTxt(Finestra.PANEL_CENTRO, "uno", 0, 1, 1, 1, "0", "", "", 10, null, null, 12);
			f.addCajaTxt(Finestra.PANEL_CENTRO, "dos", 0, 2, 1, 1, "0", "", "", 10, null, null, 12);
			f.addCheckBox(Finestra.PANEL_CENTRO, "chk", 0, 3, 1, 1, "0", "Activo", false, "", null, null, 12);
		});
		GuiSolapa solapas = Prueba.buscar(d[0], GuiSolapa.class, 0);
		// The second text box, index 1, must be found inside tab 0.
		assertNotNull(Prueba.buscar((java.awt.Container) solapas.getComponentAt(0), GuiTextField.class, 1));
		assertFalse(javax.swing.SwingUtilities.isDescendingFrom(Prueba.buscar(d[0], Interfaces.GuiCheckBox.class, 0), solapas));
	}

	// Cancelar vacia tambien las cajas de enteros
	@Test(timeout = 60000)
	public void cancelarVaciaEnteros() throws Exception {
		Finestra f = new Finestra(true, true, true, true, 0);
		Finestra_JDialog d = new Finestra_JDialog(null, false, 0);
		// Integer box with the range 0 to 99999, added the same way to both window classes.
		f.addCajaTxtInteger(Finestra.PANEL_CENTRO, "txtStock", 0, 0, 1, 1, "0", 0, "", 5, 0, 99999, null, null, 12);
		d.addCajaTxtInteger(Finestra.PANEL_CENTRO, "txtStock", 0, 0, 1, 1, "0", 0, "", 5, 0, 99999, null, null, 12);
		f.addBotonesVentana(Finestra.ABM);
		d.addBotonesVentana(Finestra_JDialog.ABM);
		// The same sequence runs on both windows: Agregar opens an add, 15 is typed, and Cancelar
		// must leave the integer box empty, as read through getCajaTxtTexto below.
		for (java.awt.Container c : new java.awt.Container[] { f, d }) {
			Prueba.presionar(c, "Agregar");
			Prueba.enEventos(() -> Prueba.buscar(c, GuiTextField.class, 0).setText("15"));
			Prueba.presionar(c, "Cancelar");
		}
		assertEquals("", f.getCajaTxtTexto("txtStock"));
		assertEquals("", d.getCajaTxtTexto("txtStock"));
		// si el metodo de Guardar falla, la botonera sigue en el alta
		d.setBotonesListener(Finestra_JDialog.BOTON_GUARDAR, "pruebas.FinestraTest", "grabarFalla", null);
		// A new Agregar puts the dialog in add mode before the failing Guardar is tried.
		Prueba.presionar(d, "Agregar");
		Prueba.presionar(d, "Guardar");
		assertTrue(Prueba.boton(d, "Guardar").isEnabled());
		assertFalse(Prueba.boton(d, "Agregar").isEnabled());
	}

	/**
	 * Always throws, so the test can see how the ABM buttons react when the save action fails.
	 */
	public static void grabarFalla(Finestra_JDialog f, Object argumento) {
		throw new RuntimeException("no se grabo");
	}
}
