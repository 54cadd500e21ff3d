/*
 * Checks the sample application and the menu and toolbar builders that read items, toolbars, users
 * and permissions from database tables. Each test starts and ends with those six tables emptied,
 * so the rows inserted here are the only input. One test opens the sample frame and follows a menu
 * item and a toolbar button to the Entidades dialog; the others build menus and toolbars from
 * hand-made rows, click entries whose class and method point back at elegir, and save permission
 * edits through the configuration dialogs, checking the rows left behind.
 */
package pruebas;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Window;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JToolBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import Comunicaciones.ComConexion;
import Interfaces.GuiBoton;
import Interfaces.GuiFrame;
import Interfaces.GuiLabel;
import Interfaces.GuiMenu;
import Interfaces.GuiToolBar;
import Interfaces.MensajeError;
import ejemplo.Ejemplo;

/** El ejemplo (ventana, menu y barra desde las tablas) y los editores de menu y barra. */
public class EjemploTest {

	/**
	 * Tables cleared before and after each test so counts such as the PermisosMenu rows start from
	 * nothing.
	 */
	static final String[] TABLAS = { "Menues", "PermisosMenu", "ToolBars", "BotonesToolBar", "PermisosToolBar", "Usuarios" };
	ComConexion cx;

	@Before
	public void limpiar() throws Exception {
		cx = Prueba.conexion();
		Prueba.crearEsquema(cx);
		for (String t : TABLAS)
			cx.eliminarSql("DELETE FROM " + t);
	}

	@After
	public void cerrar() {
		Prueba.cerrarVentanas();
		for (String t : TABLAS)
			cx.eliminarSql("DELETE FROM " + t);
		cx.cierraConexion();
	}

	@Test(timeout = 60000)
	public void ejemploAbreMenuYBarraQueLlamanALasPantallas() throws Exception {
		Ejemplo.main(new String[0]);
		JFrame f = (JFrame) Prueba.ventana("Ejemplo");
		JMenuBar barra = f.getJMenuBar();
		JMenu menu = barra.getMenu(0);
		assertEquals("Configuracion", menu.getText());
		// Item 5, after the separator, is the Entidades entry.
		assertEquals(6, menu.getItemCount()); // cinco items y un separador
		JMenuItem entidades = menu.getItem(5);
		assertTrue(entidades.isEnabled());
		// Queued on the event thread because the modal dialog would block the test thread; the
		// test then finds and disposes it.
		javax.swing.SwingUtilities.invokeLater(entidades::doClick); // abre un dialogo modal
		Prueba.ventana("Entidades").dispose();
		GuiBoton boton = Prueba.buscar(Prueba.buscar(f.getContentPane(), JToolBar.class, 0), GuiBoton.class, 0);
		assertEquals("Entidades", boton.getToolTipText());
		javax.swing.SwingUtilities.invokeLater(boton::doClick);
		Prueba.ventana("Entidades").dispose();
		// An error message shows its text in the first status label, in a colour other than black.
		Prueba.enEventos(() -> ((GuiFrame) f).informarAccion(new MensajeError("Falla")));
		GuiLabel estado = Prueba.buscar(f.getContentPane(), GuiLabel.class, 0);
		assertEquals("Falla", estado.getText());
		assertNotEquals(Color.BLACK, estado.getForeground());
	}

	// el editor guarda las filas en el idioma en que las cargo
	@Test(timeout = 60000)
	public void editoresGuardanEnSuIdioma() throws Exception {
		// Menu 1 has rows in languages 0 and 1 and item 2 only in language 1; with GuiMenu set up
		// with 1, saving the editor leaves two language-1 rows and keeps Archivo in language 0.
		cx.insertarSql("INSERT INTO Menues VALUES(1, 0, 0, 'Archivo', 0, '', '', '', '', '', '', 2, 1)", false);
		cx.insertarSql("INSERT INTO Menues VALUES(1, 1, 0, 'File', 0, '', '', '', '', '', '', 2, 1)", false);
		cx.insertarSql("INSERT INTO Menues VALUES(2, 1, 1, 'Open', 1, '', '', '', '', 'a.B', 'c', 2, 1)", false);
		cx.insertarSql("INSERT INTO ToolBars VALUES(1, 1, 0, 0, 1, 1, 2, 3, 1)", false);
		cx.insertarSql("INSERT INTO BotonesToolBar VALUES(1, 1, 1, 'Tip', 'a.gif', 'b.gif', 'c.gif', 'x.Y', 'z', 2, 1)", false);
		new GuiMenu(null, cx, 1, "Menues", "Usuarios", "PermisosMenu");
		Prueba.enOtroHilo(() -> GuiMenu.configurarMenu("Menu config"));
		Prueba.presionar(Prueba.ventana("Menu config"), "Accept");
		assertEquals(2, cx.obtenerCantRegistros("Menues", "WHERE idxIdioma = 1"));
		assertEquals("Archivo", cx.obtenerString("SELECT dscItem FROM Menues WHERE idxIdioma = 0"));
		new GuiToolBar(null, cx, 1, "ToolBars", "BotonesToolBar", "PermisosToolBar", "Usuarios");
		Prueba.enOtroHilo(() -> GuiToolBar.configurarToolBar("TB config"));
		Prueba.presionar(Prueba.ventana("TB config"), "Accept");
		assertEquals("Tip", cx.obtenerString("SELECT ToolTipText FROM BotonesToolBar WHERE idxIdioma = 1"));
	}

	static String elegido;

	/**
	 * Action target of the menu and toolbar rows; stores the text it is called with.
	 */
	public static void elegir(String item) {
		elegido = item;
	}

	/**
	 * Inserts a language-0 menu row whose action is pruebas.EjemploTest.elegir and, when permiso
	 * is true, a PermisosMenu row for user 1.
	 */
	private void item(int nro, int tpo, String dsc, int nvl, String imagen, String acel, int nvlUsr, boolean permiso) {
		cx.insertarSql("INSERT INTO Menues VALUES(" + nro + ", 0, " + tpo + ", '" + dsc + "', " + nvl + ", '" + imagen + "', '', '" + acel
				+ "', '', 'pruebas.EjemploTest', 'elegir', " + nvlUsr + ", 1)", false);
		if (permiso)
			cx.insertarSql("INSERT INTO PermisosMenu VALUES(1, " + nro + ")", false);
	}

	// niveles, separador, imagen, acelerador, permisos; el item llama a clase.metodo(item); el editor de permisos los guarda
	@Test(timeout = 60000)
	public void menuDesdeLaTablaYPermisos() throws Exception {
		cx.insertarSql("INSERT INTO Usuarios VALUES(1, 'eva', 'x', 1)", false);
		// Archivo at level 0 holds Abrir, a separator, Cerrar, Info and submenu Mas at level 1,
		// with Otro at level 2 inside Mas, so Archivo has five entries; only Abrir, Info and Otro
		// get permission rows.
		item(1, GuiMenu.ITEM_MENU, "Archivo", 0, "", "", 2, false);
		item(2, GuiMenu.ITEM_TEXTO, "Abrir", 1, "", "A", 2, true);
		item(3, GuiMenu.ITEM_SEPARADOR, "", 1, "", "", 2, false);
		item(4, GuiMenu.ITEM_TEXTO, "Cerrar", 1, "", "", 2, false);
		item(5, GuiMenu.ITEM_TEXTO_IMAGEN, "Info", 1, "Info.gif", "", 2, true);
		item(6, GuiMenu.ITEM_MENU, "Mas", 1, "", "", 2, false);
		item(7, GuiMenu.ITEM_TEXTO, "Otro", 2, "", "", 2, true);
		JFrame f = new JFrame("Menu");
		new GuiMenu(f, cx, 0, 1, 1, "Menues", "Usuarios", "PermisosMenu", null, null, null);
		JMenu archivo = f.getJMenuBar().getMenu(0);
		assertEquals(5, archivo.getItemCount());
		JMenuItem abrir = archivo.getItem(0);
		assertTrue(abrir.isEnabled());
		// Accelerator "A" becomes Alt+A.
		assertEquals(javax.swing.KeyStroke.getKeyStroke('A', java.awt.Event.ALT_MASK), abrir.getAccelerator());
		// For a separator getItem returns null.
		assertNull(archivo.getItem(1)); // separador
		assertFalse(archivo.getItem(2).isEnabled()); // sin permiso
		// Info is the item with an image, so it carries an icon.
		assertNotNull(archivo.getItem(3).getIcon());
		assertEquals("Otro", ((JMenu) archivo.getItem(4)).getItem(0).getText());
		abrir.doClick();
		assertEquals("Abrir", elegido);

		Prueba.enOtroHilo(() -> GuiMenu.configurarPermisos("Permisos"));
		Interfaces.GuiGenerica gui = (Interfaces.GuiGenerica) Prueba.ventana("Configuraci");
		// Row 0 reads "true" and row 1 "false"; after the first checkbox is clicked and saved,
		// user 1 has four PermisosMenu rows where three were inserted.
		assertEquals("true", gui.getValorCelda(0, 2, 2, 0));
		assertEquals("false", gui.getValorCelda(1, 2, 2, 0));
		Prueba.enEventos(() -> Prueba.buscar(gui, javax.swing.JCheckBox.class, 0).doClick());
		Prueba.presionar(gui, "Aceptar");
		assertEquals(4, cx.obtenerCantRegistros("PermisosMenu", "WHERE codUsuario = 1"));
	}

	// barra en su posicion, orientacion y color; boton con permiso habilitado, sin permiso no; click llama a clase.metodo(toolTip)
	@Test(timeout = 60000)
	public void barraDesdeLaTablaYPermisos() throws Exception {
		cx.insertarSql("INSERT INTO Usuarios VALUES(1, 'eva', 'x', 1)", false);
		// Colour values 10, 20 and 30 reappear as the toolbar background below.
		cx.insertarSql("INSERT INTO ToolBars VALUES(1, 0, 1, 2, 1, 10, 20, 30, 1)", false); // vertical, al este
		cx.insertarSql("INSERT INTO BotonesToolBar VALUES(1, 1, 0, 'Abrir', 'play.jpg', 'stop.jpg', 'pausa.jpg', 'pruebas.EjemploTest', 'elegir', 2, 1)",
				false);
		cx.insertarSql("INSERT INTO BotonesToolBar VALUES(1, 2, 0, 'Cerrar', 'play.jpg', 'stop.jpg', 'pausa.jpg', 'pruebas.EjemploTest', 'elegir', 2, 1)",
				false);
		// Only button 1 gets a permission row, so button 2 is disabled.
		cx.insertarSql("INSERT INTO PermisosToolBar VALUES(1, 1, 1)", false);
		JFrame f = new JFrame("Barra");
		new GuiToolBar(f, cx, 0, 1, 1, "ToolBars", "BotonesToolBar", "PermisosToolBar", "Usuarios");
		JToolBar barra = Prueba.buscar(f.getContentPane(), JToolBar.class, 0);
		assertEquals(java.awt.BorderLayout.EAST, ((java.awt.BorderLayout) f.getContentPane().getLayout()).getConstraints(barra));
		assertEquals(JToolBar.VERTICAL, barra.getOrientation());
		assertEquals(new Color(10, 20, 30), barra.getBackground());
		GuiBoton abrir = Prueba.buscar(barra, GuiBoton.class, 0);
		assertTrue(abrir.isEnabled());
		assertNotNull(abrir.getIcon());
		assertFalse(Prueba.buscar(barra, GuiBoton.class, 1).isEnabled());
		elegido = null;
		abrir.doClick();
		assertEquals("Abrir", elegido);

		Prueba.enOtroHilo(() -> GuiToolBar.configurarPermisos("Permisos barra"));
		Interfaces.GuiGenerica gui = (Interfaces.GuiGenerica) Prueba.ventana("Configuraci");
		// Setting the second button's permission cell and saving leaves two rows for user 1.
		Prueba.enEventos(() -> gui.setValorCelda(true, 1, 3, 2, 0));
		Prueba.presionar(gui, "Aceptar");
		assertEquals(2, cx.obtenerCantRegistros("PermisosToolBar", "WHERE codUsuario = 1"));
		cx.insertarSql("INSERT INTO BotonesToolBar VALUES(1, 3, 0, 'Nivel', 'play.jpg', 'stop.jpg', 'pausa.jpg', 'pruebas.EjemploTest', 'elegir', 0, 1)",
				false);
		cx.insertarSql("INSERT INTO PermisosToolBar VALUES(1, 3, 1)", false);
		JFrame f2 = new JFrame("Barra nivel");
		new GuiToolBar(f2, cx, 0, 1, 1, "ToolBars", "BotonesToolBar", "PermisosToolBar", "Usuarios");
		assertFalse(Prueba.buscar(Prueba.buscar(f2.getContentPane(), JToolBar.class, 0), GuiBoton.class, 2).isEnabled()); // nivel 0 < 1: el permiso no lo habilita
	}

	// barra de estado de varias lineas, con el color de cada clase de mensaje
	@Test
	public void barraDeEstadoDeVariasLineas() throws Exception {
		GuiFrame f = new GuiFrame("Estado");
		// With these arguments the status bar is a multi-line GuiTextArea; its text colour differs
		// between an OK and a warning message.
		f.crearBarra(true, 3);
		Interfaces.GuiTextArea area = Prueba.buscar(f.getContentPane(), Interfaces.GuiTextArea.class, 0);
		f.informarAccion(new Interfaces.MensajeOK("Listo"));
		assertEquals("Listo", area.getText());
		Color ok = area.getForeground();
		f.informarAccion(new Interfaces.MensajeAdvertencia("Cuidado"));
		assertNotEquals(ok, area.getForeground());
		f.dispose();
	}
}
