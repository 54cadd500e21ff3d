/*
 * Drives GuiGenerica directly through its array constructors: per-object type codes, parameter
 * strings, related data rel, actions given as class, method and parameter, and a general array
 * whose first fields the tests fill with the title and the button set number, and its fifth with a
 * help location. Windows are opened through Prueba.enOtroHilo and fetched by title. Actions land
 * in the static methods here, which append to the shared list eventos, and the tests compare that
 * list or read values back through getters by object index or by name. Tests that move real focus
 * poll up to 50 times, 100 ms apart.
 */
package pruebas;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.text.AbstractDocument;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

import org.junit.Test;

import Interfaces.GuiCombo;
import Interfaces.GuiCorredera;
import Interfaces.GuiFormattedTextField;
import Interfaces.GuiGenerica;
import Interfaces.GuiLabel;
import Interfaces.GuiTextField;
import Interfaces.GuiTextFieldCalendario;

/** Reglas de GuiGenerica: numeracion de acciones, eventos de los campos, botoneras, teclas y controles. */
public class GuiGenericaReglasTest {

	/**
	 * Static and shared by all the callbacks; tests that assert it clear it first.
	 */
	static List<String> eventos = new ArrayList<String>();
	/**
	 * Class name put in every action so GuiGenerica calls back into this class.
	 */
	static final String C = "pruebas.GuiGenericaReglasTest";

	/**
	 * Action form used by object fields and by the button bars; it records only the parameter.
	 */
	public static void evento(GuiGenerica gui, int entidad, String parametro) {
		eventos.add(parametro);
	}

	/**
	 * Target of the F5 key registered in accionesDeLosCamposPorSuNumero; the argument is the "F5"
	 * given at registration.
	 */
	public static void tecla(GuiGenerica gui, Object argumento) {
		eventos.add("TECLA " + argumento);
	}

	/**
	 * Opens a form that uses only group 2. obj2 is copied into obj[2] with one extra trailing 0.
	 * Each parameter row is copied into a 30-slot row, so unused positions stay null. acc2 becomes
	 * action slot 2 and acc4 slot 4, and gen carries the title, the button set and empty help.
	 */
	private static GuiGenerica abrir(String titulo, int[] obj2, String[][] par2, Object[][][] rel, String[][] acc2, String[][] acc4, String botones)
			throws Exception {
		int[][] obj = new int[4][obj2.length + 1];
		obj[2] = java.util.Arrays.copyOf(obj2, obj2.length + 1);
		String[][][] par = new String[4][][];
		par[2] = new String[par2.length][30];
		for (int i = 0; i < par2.length; i++)
			System.arraycopy(par2[i], 0, par[2][i], 0, par2[i].length);
		String[][][] acc = { null, null, acc2, null, acc4 };
		String[] gen = { titulo, botones, "0", "0", "" };
		Prueba.enOtroHilo(() -> new GuiGenerica(null, 0, obj, par, rel, acc, gen, false));
		return (GuiGenerica) Prueba.ventana(titulo);
	}

	// los campos despues de un password y de una corredera disparan su propia accion al perder el foco
	@Test
	public void accionesDeLosCamposPorSuNumero() throws Exception {
		eventos.clear();
		// Types in order: text 2, password 4, slider 13, text 2, combo 7 and date 21. acc2 lines
		// up with them by position, so the second text box owns slot 3 and records T2, not T1.
		int[] obj = { 2, 4, 13, 2, 7, 21 };
		String[][] par = { { "0", "0", "1", "1", "0", "", "", "10" }, { "0", "1", "1", "1", "0", "", "", "10" },
				{ "0", "2", "1", "1", "0", "0", "0", "100", "50", "10", "" }, { "0", "3", "1", "1", "0", "", "", "10" },
				{ "0", "4", "1", "1", "0", "", "" }, { "0", "5", "1", "1", "0", "01/01/2026", "dd/MM/yyyy", "" } };
		Object[][][] rel = { { { "uno", "dos" } } };
		// The combo slot holds two actions, and focus loss on the combo records the second one,
		// FOCO, not CAMBIO.
		String[][] acc2 = { { C, "evento", "T1" }, null, null, { C, "evento", "T2" }, { C, "evento", "CAMBIO", C, "evento", "FOCO" },
				{ C, "evento", "FECHA", "", "", "MAL" } };
		// Button set 4 is Aceptar, Cancelar and Salir, as botoneras shows, so slots 0 and 1 belong
		// to the first two and Salir has no action.
		String[][] acc4 = { { C, "evento", "ACEPTA" }, { C, "evento", "CANCELA" }, null };
		GuiGenerica gui = abrir("Reglas acciones", obj, par, rel, acc2, acc4, "4");
		GuiTextField txt2 = Prueba.buscar(gui, GuiTextField.class, 1);
		GuiCombo cbo = Prueba.buscar(gui, GuiCombo.class, 0);
		GuiTextFieldCalendario fecha = Prueba.buscar(gui, GuiTextFieldCalendario.class, 0);
		// focusLost is called with synthetic events; for the date, the source is its editor's UI
		// component rather than the calendar field.
		Prueba.enEventos(() -> {
			gui.focusLost(new FocusEvent(txt2, FocusEvent.FOCUS_LOST));
			gui.focusLost(new FocusEvent(cbo, FocusEvent.FOCUS_LOST));
			gui.focusLost(new FocusEvent(fecha.getDateEditor().getUiComponent(), FocusEvent.FOCUS_LOST));
			// F5 is registered by key code with the argument F5, and a key press from the text box
			// must reach tecla.
			gui.setVentanaListenerTecla(KeyEvent.VK_F5, C, "tecla", "F5", null);
			gui.keyPressed(new KeyEvent(txt2, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F5, KeyEvent.CHAR_UNDEFINED));
		});
		// Cancelar is pressed before Aceptar, so the list order also shows each button is tied to
		// its own slot.
		Prueba.presionar(gui, "Cancelar");
		Prueba.presionar(gui, "Aceptar");
		assertEquals(java.util.Arrays.asList("T2", "FOCO", "FECHA", "TECLA F5", "CANCELA", "ACEPTA"), eventos);
		Prueba.enEventos(gui::dispose);
	}

	// las imagenes cuentan como etiquetas, y vaciarInterface vacia cada tabla con su propio indice
	@Test
	public void etiquetasConImagenYVaciarTablas() throws Exception {
		File png = File.createTempFile("img", ".png");
		ImageIO.write(new java.awt.image.BufferedImage(10, 10, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
		// Types: image 11, label 1, and tables 9 and 8. The image counts as a label, so GuiLabel
		// index 1 is the plain label that setColorLabels must reach.
		int[] obj = { 11, 1, 9, 8 };
		String[][] par = { { "0", "0", "1", "1", "0", png.getPath(), "10", "10", "false" }, { "1", "0", "1", "1", "0", "Etiqueta" },
				{ "0", "1", "1", "1", "0", "200", "50", "20", "A", "B" },
				{ "0", "2", "1", "1", "0", "200", "50", "20", "C", "D", null, "100", "100", null } };
		// Used in order: a1/b1 for the first table, c1/d1 for the second, then a {true, true}
		// entry.
		Object[][][] rel = { { { "a1", "b1" } }, { { "c1", "d1" } }, { { "true", "true" } } };
		GuiGenerica gui = abrir("Reglas tablas", obj, par, rel, null, null, "2");
		Prueba.enEventos(() -> {
			gui.setColorLabels(2, Color.RED);
			gui.vaciarInterface();
		});
		assertEquals(Color.RED, Prueba.buscar(gui, GuiLabel.class, 1).getForeground());
		// The second table, index 1, must be empty after vaciarInterface.
		assertEquals("", gui.getValorCelda(0, 0, 2, 1));
		Prueba.enEventos(gui::dispose);
		png.delete();
	}

	// ABM: Agregar entra en modo alta, Guardar solo guarda en alta, la navegacion habilita Modificar y Eliminar
	@Test
	public void botoneraABM() throws Exception {
		eventos.clear();
		int[][] obj = new int[4][2];
		obj[2][0] = 2;
		String[][][] par = new String[4][1][10];
		par[2][0] = new String[] { "0", "0", "1", "1", "0", "", "", "10" };
		String[][][] acc = { null, null, null,
				{ { C, "evento", "GUARDA" }, { C, "evento", "CANCELA" }, { C, "evento", "INICIO" }, { C, "evento", "ANTERIOR" },
						{ C, "evento", "POSTERIOR" }, { C, "evento", "FIN" } },
				{ { C, "evento", "AGREGA" }, { C, "evento", "MODIFICA" }, { C, "evento", "ELIMINA" }, { C, "evento", "TODOS" } } };
		String[] gen = { "Reglas ABM", "9", "0", "0", "" };
		Prueba.enOtroHilo(() -> new GuiGenerica(null, 0, obj, par, null, acc, gen, false));
		GuiGenerica gui = (GuiGenerica) Prueba.ventana("Reglas ABM");
		// cmdGua, cmdAgr, cmdMod and agrega are read directly as fields: Guardar starts disabled,
		// Agregar sets agrega and swaps which of the two is enabled, and Guardar clears it.
		assertFalse(gui.cmdGua.isEnabled());
		Prueba.presionar(gui, "Agregar");
		assertTrue(gui.agrega);
		assertTrue(gui.cmdGua.isEnabled());
		assertFalse(gui.cmdAgr.isEnabled());
		Prueba.presionar(gui, "Guardar");
		assertFalse(gui.agrega);
		Prueba.enEventos(() -> gui.presionarBoton("Guardar")); // fuera del alta no guarda
		// Moving through the records must leave Modificar enabled.
		Prueba.presionar(gui, "|<");
		Prueba.presionar(gui, "<");
		Prueba.presionar(gui, ">");
		Prueba.presionar(gui, ">|");
		assertTrue(gui.cmdMod.isEnabled());
		Prueba.presionar(gui, "Modificar");
		Prueba.presionar(gui, "Eliminar");
		Prueba.presionar(gui, "Todos");
		Prueba.presionar(gui, "Cancelar");
		assertEquals(java.util.Arrays.asList("AGREGA", "GUARDA", "INICIO", "ANTERIOR", "POSTERIOR", "FIN", "MODIFICA", "ELIMINA", "TODOS",
				"CANCELA"), eventos);
		Prueba.enEventos(gui::dispose);
	}

	/**
	 * Two-argument form called by a button object whose own parameters give the class, method and
	 * parameter.
	 */
	public static void boton(GuiGenerica gui, String parametro) {
		eventos.add(parametro);
	}

	// solapas con sus objetos, opciones, arbol dinamico, boton con su clase/metodo, password y panel libre
	@Test
	public void controlesCompuestos() throws Exception {
		eventos.clear();
		// Among these types, 19 is a tab set, 20 a tab, 17 options, 15 a tree, 14 a button and 4 a
		// password.
		int[] obj = { 19, 20, 17, 15, 24, 14, 4, 18 };
		String[][] par = { { "0", "0", "2", "1", "0", "1" }, { "0", "0", "1", "1", "0", "Datos", "2" }, { "0", "0", "1", "1", "0", "1" },
				{ "0", "1", "1", "1", "0", "Raiz", "200", "100", "si" }, { "0", "0", "1", "1", "0" },
				{ "0", "1", "1", "1", "0", "Ejecutar", "80", "25", C, "boton", "PB" }, { "1", "1", "1", "1", "0", "secreto", "", "10" },
				{ "0", "2", "1", "1", "0", "100", "50", "255", "255", "255", "1", "10", "0", "0", "0" } };
		// Used in order: three option labels, two tree nodes given as name, text and a third
		// field, then one more entry.
		Object[][][] rel = { { { "Uno", "" }, { "Dos", "" }, { "Tres", "" } }, { { "A", "Hoja 1", "0" }, { "B", "Hoja 2", "1" } },
				{ { "texto", "5", "20" } } };
		GuiGenerica gui = abrir("Reglas compuestos", obj, par, rel, null, null, "2");
		assertEquals("secreto", gui.getTextGuiPasswordField(2, 0));
		assertEquals(1, gui.obtenerOpcionSeleccionada(2, 0));
		// Each returned tree row gets a leading number, so the second node comes back as 2, B,
		// Hoja 2, 1.
		String[][] nodos = gui.obtenerNodosArbol(2, 0);
		assertEquals(2, nodos.length);
		assertArrayEquals(new String[] { "2", "B", "Hoja 2", "1" }, nodos[1]);
		Prueba.enEventos(() -> {
			gui.setOpcionSeleccionada(2, 0, 2);
			// After adding C and deleting with index 1, only C must remain, with number 3, the
			// same number obtenerUltimoNodoAgregado reports.
			gui.agregarNodo(2, 0, new String[] { "C", "Hoja 3", "0" });
			gui.borrarNodo(2, 0, 1);
			gui.seleccionarSolapa(2, 0, 0);
		});
		assertEquals(2, gui.obtenerOpcionSeleccionada(2, 0));
		assertEquals(3, gui.obtenerUltimoNodoAgregado(2, 0));
		assertArrayEquals(new String[] { "3", "C", "Hoja 3", "0" }, gui.obtenerNodosArbol(2, 0)[0]);
		assertEquals(1, gui.obtenerNodosArbol(2, 0).length);
		assertEquals(1, Prueba.buscar(gui, Interfaces.GuiSolapa.class, 0).getTabCount());
		Prueba.presionar(gui, "Ejecutar");
		assertEquals(java.util.Arrays.asList("PB"), eventos);
		Prueba.enEventos(gui::dispose);
	}

	/**
	 * Not named in any action array of teclasAyudaYColores; F10 reaches it by this fixed method
	 * name.
	 */
	public static void presionaF10(GuiGenerica gui, int entidad, String parametro) {
		eventos.add("F10");
	}

	// F1 abre la ayuda en GuiBrowser (se cierra con Enter o Esc), F10 llama a presionaF10, colores por los setters
	@Test(timeout = 60000)
	public void teclasAyudaYColores() throws Exception {
		File html = File.createTempFile("ayuda", ".html");
		java.nio.file.Files.write(html.toPath(), "<html><body>Texto de ayuda</body></html>".getBytes());
		eventos.clear();
		// The background colour set statically is taken by the window built next. It is set before
		// that window and reset to 233, 237, 239 right after, so later windows do not get 10, 20,
		// 30.
		GuiGenerica.cambiarColorFondo(10, 20, 30);
		int[][] obj = new int[4][2];
		obj[2][0] = 2;
		String[][][] par = new String[4][1][10];
		par[2][0] = new String[] { "0", "0", "1", "1", "0", "", "", "10" };
		String[][][] acc = { null, null, { { C, "evento", "T" } }, null, null };
		// The fifth field is the help page as a file URI, which F1 opens.
		String[] gen = { "Reglas teclas", "3", "0", "0", html.toURI().toString() };
		Prueba.enOtroHilo(() -> new GuiGenerica(null, 0, obj, par, null, acc, gen, false));
		GuiGenerica gui = (GuiGenerica) Prueba.ventana("Reglas teclas");
		GuiGenerica.cambiarColorFondo(233, 237, 239);
		assertEquals(new Color(10, 20, 30), gui.getContentPane().getComponent(0).getBackground());
		GuiTextField txt = Prueba.buscar(gui, GuiTextField.class, 0);
		for (int tecla : new int[] { KeyEvent.VK_ENTER, KeyEvent.VK_ESCAPE }) {
			// F1 is queued with invokeLater, so the test thread goes on to fetch the Ayuda window
			// while the key is handled.
			javax.swing.SwingUtilities.invokeLater(() -> gui.keyPressed(new KeyEvent(txt, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F1, KeyEvent.CHAR_UNDEFINED)));
			Window ayuda = Prueba.ventana("Ayuda");
			javax.swing.JEditorPane pagina = Prueba.buscar(ayuda, javax.swing.JEditorPane.class, 0);
			// Waits up to 5 seconds for the page to load before checking its text.
			for (int i = 0; i < 50 && !pagina.getText().contains("Texto de ayuda"); i++)
				Thread.sleep(100);
			assertTrue(pagina.getText().contains("Texto de ayuda"));
			Interfaces.GuiBoton salir = Prueba.buscar(ayuda, Interfaces.GuiBoton.class, 0);
			// The help window is its own key listener; each pass sends Enter or Escape from its
			// first button and expects the window closed.
			Prueba.enEventos(() -> ((java.awt.event.KeyListener) ayuda).keyPressed(new KeyEvent(salir, KeyEvent.KEY_PRESSED, 0, 0, tecla, KeyEvent.CHAR_UNDEFINED)));
			assertFalse(ayuda.isDisplayable());
		}
		Prueba.enEventos(() -> gui.keyPressed(new KeyEvent(txt, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F10, KeyEvent.CHAR_UNDEFINED)));
		assertEquals("F10", eventos.get(eventos.size() - 1)); // antes puede estar la perdida de foco del texto
		Prueba.enEventos(gui::dispose);
		html.delete();
	}

	// un objeto de cada tipo con nombre, leido y cambiado por indice y por nombre
	@Test(timeout = 60000)
	public void tiposConNombre() throws Exception {
		// Types 5, 6, 7, 9, 12, 13, 21, 22 and 23 get the names fmt, area, cbo, tsim, chk, sld,
		// fecha, tarb and tnue. This constructor takes the name array fourth and no actions.
		int[][] obj = new int[4][10];
		obj[2] = new int[] { 5, 6, 7, 9, 12, 13, 21, 22, 23, 0 };
		String[][] nom = { null, null, { "fmt", "area", "cbo", "tsim", "chk", "sld", "fecha", "tarb", "tnue" }, null };
		String[][][] par = new String[4][][];
		par[2] = new String[][] { { "0", "0", "1", "1", "0", "##-##" }, { "0", "1", "1", "1", "0", "texto", "3", "20", "" },
				{ "0", "2", "1", "1", "0", "", "" }, { "0", "3", "1", "1", "0", "200", "60", "20", "A", "B", null, null, null, null },
				{ "0", "4", "1", "1", "0", "Activo", "true", "" }, { "0", "5", "1", "1", "0", "0", "0", "100", "30", "10", "" },
				{ "0", "6", "1", "1", "0", "05/03/2024", "dd/MM/yyyy", "" },
				{ "0", "7", "1", "1", "0", "200", "60", "20", "N", "C", null, null, null, null },
				{ "0", "8", "1", "1", "0", "200", "60", "20", "X", "Y", null, null, null, null } };
		// Used in order: combo items a, b and c, the simple table's rows, the tree table's rows P
		// and h, then one more entry.
		Object[][][] rel = { { { "a", "b", "c" } }, { { "1", "x" }, { "2", "y" } }, { { "P", "1", "true" }, { "h", "2", "false" } },
				{ { "true", "true" } } };
		String[] gen = { "Reglas tipos", "2", "0", "0", "" };
		Prueba.enOtroHilo(() -> new GuiGenerica(null, 0, obj, nom, par, rel, null, gen));
		GuiGenerica gui = (GuiGenerica) Prueba.ventana("Reglas tipos");
		assertEquals("texto", gui.getTextGuiTextArea(2, "area"));
		assertEquals("a", gui.getStringCombo(2, "cbo"));
		assertEquals("y", gui.getValorCelda(1, 1, 2, 0));
		assertTrue(gui.isSelected(2, "chk"));
		assertEquals(30, gui.getValorGuiCorredera(2, "sld"));
		assertEquals("05/03/2024", gui.getTextGuiTextFieldCalendario(2, "fecha"));
		// Row 1, column 0 of the tree table is h.
		assertEquals("h", gui.getValorCeldaTablaArbol(2, "tarb", 1, 0));
		Prueba.enEventos(() -> {
			// Index-based setters count within each object type, so index 0 is the only area,
			// combo, checkbox, slider and new table.
			gui.setTextGuiTextArea(2, 0, "otro");
			gui.selectIndiceCombo(2, 0, 2);
			gui.selectCheck(2, 0, false);
			gui.setValorGuiCorredera(2, 0, 50);
			gui.addTablaNuevaFila(2, 0, new Object[] { "1", "2" });
		});
		assertEquals("otro", gui.getTextGuiTextArea(2, 0));
		assertEquals("c", gui.getStringCombo(2, 0));
		assertFalse(gui.isSelected(2, 0));
		assertEquals(50, gui.getValorGuiCorredera(2, 0));
		// The row added by index is counted through the name tnue.
		assertEquals(1, gui.getTablaNuevaCantidadFilas(2, "tnue"));
		Prueba.enEventos(gui::vaciarInterface);
		assertEquals("", gui.getTextGuiTextArea(2, 0));
		// vaciarInterface empties the simple table's cells as well as the area.
		assertEquals("", gui.getValorCelda(1, 1, 2, 0));
		Prueba.enEventos(gui::dispose);
	}

	// cada boton de las botoneras 4, 5, 6, 7, 8, 11 y 12 llama a su accion, Salir tambien
	@Test(timeout = 60000)
	public void botoneras() throws Exception {
		// Each set gives the button set number followed by its buttons in order. Since slot i - 1
		// of acc4 gets the i-th button's name as its parameter, the expected events are exactly
		// those names.
		String[][] juegos = { { "4", "Aceptar", "Cancelar", "Salir" }, { "5", "Aceptar", "Eliminar", "Salir" }, { "6", "Guardar", "Eliminar", "Cancelar", "Salir" },
				{ "7", "Guardar", "Importar", "Cancelar", "Salir" }, { "8", "Imprimir", "Salir" }, { "11", "Siguiente", "Salir" }, { "12", "Aceptar", "Imprimir", "Salir" } };
		for (String[] j : juegos) {
			eventos.clear();
			int[][] obj = new int[4][2];
			// A single label is enough content for the bar to be tested.
			obj[2][0] = 1;
			String[][][] par = new String[4][1][6];
			par[2][0] = new String[] { "0", "0", "1", "1", "0", "Botonera " + j[0] };
			String[][] acc4 = new String[4][];
			for (int i = 1; i < j.length; i++)
				acc4[i - 1] = new String[] { C, "evento", j[i] };
			String[][][] acc = { null, null, null, null, acc4 };
			String[] gen = { "Botonera " + j[0], j[0], "0", "0", "" };
			Prueba.enOtroHilo(() -> new GuiGenerica(null, 0, obj, par, null, acc, gen, false));
			GuiGenerica gui = (GuiGenerica) Prueba.ventana("Botonera " + j[0]);
			for (int i = 1; i < j.length; i++)
				Prueba.presionar(gui, j[i]);
			// The first element is the set number and is not an event, so only the button names
			// are expected.
			assertEquals(java.util.Arrays.asList(j).subList(1, j.length), eventos);
			Prueba.enEventos(gui::dispose);
		}
	}

	// Enter en una caja de texto pasa el foco al objeto siguiente
	@Test(timeout = 60000)
	public void enterPasaElFoco() throws Exception {
		int[][] obj = new int[4][3];
		obj[2][0] = 2;
		obj[2][1] = 2;
		String[][][] par = new String[4][2][10];
		par[2][0] = new String[] { "0", "0", "1", "1", "0", "", "", "10" };
		par[2][1] = new String[] { "0", "1", "1", "1", "0", "", "", "10" };
		String[] gen = { "Reglas enter", "2", "0", "0", "" };
		Prueba.enOtroHilo(() -> new GuiGenerica(null, 0, obj, par, null, null, gen, false));
		GuiGenerica gui = (GuiGenerica) Prueba.ventana("Reglas enter");
		GuiTextField uno = Prueba.buscar(gui, GuiTextField.class, 0);
		GuiTextField dos = Prueba.buscar(gui, GuiTextField.class, 1);
		// Real focus is needed here, so the test waits until the first box owns it.
		Prueba.enEventos(uno::requestFocusInWindow);
		for (int i = 0; i < 50 && !uno.isFocusOwner(); i++)
			Thread.sleep(100);
		assertTrue(uno.isFocusOwner());
		// Enter on the first box must move focus to the second, the next object.
		Prueba.enEventos(() -> gui.keyPressed(new KeyEvent(uno, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n')));
		for (int i = 0; i < 50 && !dos.isFocusOwner(); i++)
			Thread.sleep(100);
		assertTrue(dos.isFocusOwner());
		Prueba.enEventos(gui::dispose);
	}

	// llenarInterface reparte los datos por tipo de objeto
	@Test(timeout = 60000)
	public void llenarInterface() throws Exception {
		int[][] obj = new int[4][6];
		// Types 2, 3, 6, 7 and 12: two boxes, an area, a combo and a checkbox.
		obj[2] = new int[] { 2, 3, 6, 7, 12, 0 };
		String[][][] par = new String[4][][];
		par[2] = new String[][] { { "0", "0", "1", "1", "0", "", "", "10" }, { "0", "1", "1", "1", "0", "", "", "3", "0", "999" },
				{ "0", "2", "1", "1", "0", "", "3", "20", "" }, { "0", "3", "1", "1", "0", "", "" }, { "0", "4", "1", "1", "0", "Activo", "false", "" } };
		Object[][][] rel = { { { "a", "b" } } };
		String[] gen = { "Reglas llenar", "2", "0", "0", "" };
		Prueba.enOtroHilo(() -> new GuiGenerica(null, 0, obj, par, rel, null, gen, false));
		GuiGenerica gui = (GuiGenerica) Prueba.ventana("Reglas llenar");
		// Values go to the objects in order. The type-3 box is read back as text field index 1, so
		// it shares the text-field numbering, and "1" checks the box.
		Prueba.enEventos(() -> gui.llenarInterface(new String[] { "Ana", "42", "nota", "b", "1" }));
		assertEquals("Ana", gui.getTextGuiTextField(2, 0));
		assertEquals("42", gui.getTextGuiTextField(2, 1));
		assertEquals("nota", gui.getTextGuiTextArea(2, 0));
		assertEquals("b", gui.getStringCombo(2, 0));
		assertTrue(gui.isSelected(2, 0));
		Prueba.enEventos(gui::dispose);
	}

	@Test
	public void controlesDeEntrada() throws Exception {
		GuiTextField txt = new GuiTextField("", "", 5);
		txt.apagarValidacion();
		txt.prenderValidacion();
		txt.setText("abc");
		assertEquals("abc", txt.getText()); // sigue siendo de texto, no numerica
		txt.setText("abcdefgh");
		// Setting eight characters past the length limit leaves the earlier abc in place rather
		// than cutting the new text.
		assertEquals("abc", txt.getText()); // limite de largo
		GuiTextField num = new GuiTextField("", "", 3, 1, 100);
		num.setText("x");
		// Non-digit input is refused in a numeric box with range 1 to 100.
		assertEquals("", num.getText());
		((AbstractDocument) num.getDocument()).insertString(0, "500", null);
		assertEquals("", num.getText()); // fuera de rango
		num.setText("42");
		num.setText("");
		assertEquals("", num.getText()); // setText("") vacia la caja numerica
		GuiTextField rango = new GuiTextField("", "", 3, -50, 99);
		((AbstractDocument) rango.getDocument()).insertString(0, "-", null);
		// With a negative minimum of -50, a lone minus sign is accepted.
		assertEquals("-", rango.getText()); // signo menos
		rango.setText("");
		GuiTextField desde10 = new GuiTextField("", "", 2, 10, 99);
		((AbstractDocument) desde10.getDocument()).replace(0, 0, "5", null); // como al escribir
		((AbstractDocument) desde10.getDocument()).replace(1, 0, "5", null);
		// Typing 5 then 5 into a box ranged 10 to 99 ends with 55, which is inside the range.
		assertEquals("55", desde10.getText()); // el primer digito bajo el minimo sigue hacia un valor del rango

		GuiFormattedTextField f = new GuiFormattedTextField("##/##");
		// The mask field uses an underscore as its placeholder.
		assertEquals('_', ((MaskFormatter) ((DefaultFormatterFactory) f.getFormatterFactory()).getDefaultFormatter()).getPlaceholderCharacter());

		GuiCorredera c = new GuiCorredera(JSlider.HORIZONTAL, 0, 100, 50, 10, "");
		c.agregarIndicador(50, "medio");
		// The custom label sits at 50, and the label at 0 reads "0 %".
		assertEquals("medio", ((JLabel) c.getLabelTable().get(50)).getText());
		assertEquals("0 %", ((JLabel) c.getLabelTable().get(0)).getText());

		Interfaces.GuiLabelArrastrable arrastrable = new Interfaces.GuiLabelArrastrable("Arrastre", 0);
		// The draggable label must have a drag gesture recognizer among its mouse motion
		// listeners.
		assertTrue(java.util.Arrays.stream(arrastrable.getMouseMotionListeners()).anyMatch(l -> l instanceof java.awt.dnd.DragGestureRecognizer));

		GuiCombo cbo = new GuiCombo("", "", new Object[] { "a", "", " ", "b", null });
		// Empty, blank and null items are dropped: of the five given, only a and b remain, and b
		// is at index 1.
		assertEquals(2, cbo.getItemCount());
		assertEquals(1, cbo.obtenerIndiceTexto("b"));
	}

	// el password va en su solapa, y las solapas se manejan por nombre
	@Test(timeout = 60000)
	public void passwordEnSolapaYSolapaPorNombre() throws Exception {
		int[][] obj = new int[4][6];
		obj[2] = new int[] { 19, 20, 2, 20, 4, 19, 20, 2, 0 }; // la segunda solapa cuenta sus pestañas desde 0
		String[][] nom = { null, null, { "solapas", null, null, null, null, null, null, null }, null };
		String[][][] par = new String[4][][];
		par[2] = new String[][] { { "0", "0", "1", "1", "0", "1" }, { "0", "1", "1", "1", "0", "Datos", "1" }, { "0", "0", "1", "1", "0", "", "", "10" },
				{ "0", "1", "1", "1", "0", "Seguridad", "1" }, { "0", "0", "1", "1", "0", "secreto", "", "10" },
				{ "0", "2", "1", "1", "0", "1" }, { "0", "1", "1", "1", "0", "Otra", "1" }, { "0", "0", "1", "1", "0", "", "", "10" } };
		String[] gen = { "Reglas solapas", "2", "0", "0", "" };
		Prueba.enOtroHilo(() -> new GuiGenerica(null, 0, obj, nom, par, null, null, gen));
		GuiGenerica gui = (GuiGenerica) Prueba.ventana("Reglas solapas");
		Interfaces.GuiSolapa solapa = Prueba.buscar(gui, Interfaces.GuiSolapa.class, 0);
		// The first tab set ends with two tabs, Datos and Seguridad, and the second set's first
		// tab is Otra.
		assertEquals(2, solapa.getTabCount());
		assertEquals("Seguridad", solapa.getTitleAt(1));
		assertEquals("Otra", Prueba.buscar(gui, Interfaces.GuiSolapa.class, 1).getTitleAt(0));
		// The password, added right after Seguridad, must sit inside tab 1.
		assertTrue(javax.swing.SwingUtilities.isDescendingFrom(Prueba.buscar(gui, Interfaces.GuiPasswordField.class, 0), solapa.getComponentAt(1)));
		// The tab set is selected and read back by its name, solapas.
		Prueba.enEventos(() -> gui.seleccionarSolapa(2, "solapas", 1));
		assertEquals(1, gui.obtenerSolapaSeleccionada(2, "solapas"));
		Prueba.enEventos(gui::dispose);
	}

	// la fecha pierde el foco por su editor y llama a su accion
	@Test(timeout = 60000)
	public void fechaPierdeElFoco() throws Exception {
		eventos.clear();
		// A date followed by a text box.
		int[] obj = { 21, 2 };
		String[][] par = { { "0", "0", "1", "1", "0", "01/01/2026", "dd/MM/yyyy", "" }, { "0", "1", "1", "1", "0", "", "", "10" } };
		String[][] acc2 = { { C, "evento", "FECHA" }, null };
		GuiGenerica gui = abrir("Reglas fecha", obj, par, null, acc2, null, "2");
		java.awt.Component editor = Prueba.buscar(gui, GuiTextFieldCalendario.class, 0).getDateEditor().getUiComponent();
		// Real focus moves this time: the date editor takes focus, then the text box takes it
		// away, and FECHA must be recorded exactly once.
		Prueba.enEventos(editor::requestFocusInWindow);
		for (int i = 0; i < 50 && !editor.isFocusOwner(); i++)
			Thread.sleep(100);
		Prueba.enEventos(Prueba.buscar(gui, GuiTextField.class, 0)::requestFocusInWindow);
		for (int i = 0; i < 50 && eventos.isEmpty(); i++)
			Thread.sleep(100);
		assertEquals(java.util.Arrays.asList("FECHA"), eventos);
		Prueba.enEventos(gui::dispose);
	}
}
