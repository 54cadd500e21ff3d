/*
 * Tests GuiGenericaDinamica against the database from Prueba.conexion: forms are described by rows
 * in Interfases and ObjetosInterfases, built into GuiGenerica windows, and edited, saved and
 * copied in the built-in editor. Before and after each test the four form tables are emptied.
 * Before each test ProdDin is recreated with a single row, 41, and after it ProdDin is dropped and
 * the help file and its folder are deleted. aceptar and boton are called by class name and method
 * name and record into the shared list eventos.
 */
package pruebas;

import static org.junit.Assert.*;

import java.awt.Font;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import Comunicaciones.ComConexion;
import Interfaces.GuiGenerica;
import Interfaces.GuiGenericaDinamica;
import Interfaces.GuiLabel;
import Utilidades.Fechas;

/** Formularios definidos en las tablas Interfases y ObjetosInterfases, y su editor. */
public class GuiGenericaDinamicaTest {

	/**
	 * The same four table names are passed to GuiGenericaDinamica, so emptying them here clears
	 * everything the forms read.
	 */
	static final String[] TABLAS = { "Interfases", "ObjetosInterfases", "ModeloEntidades", "CamposEntidades" };
	static List<String> eventos = new ArrayList<String>();
	ComConexion cx;
	/**
	 * Help file written by formularioDesdeLasTablas and deleted with its folder in cerrar; the
	 * form row names it only as ayuda_dinamica.html.
	 */
	File ayuda = new File("Ayuda/ayuda_dinamica.html");

	/**
	 * Accept action: records the text of field (2, 1), the =NUEVO_NUM box, then closes the window.
	 */
	public static void aceptar(GuiGenerica gui, int entidad, String parametro) {
		eventos.add("ACEPTA " + gui.getTextGuiTextField(2, 1));
		gui.dispose();
	}

	public static void boton(GuiGenerica gui, String parametro) {
		eventos.add(parametro);
	}

	@Before
	public void abrir() throws Exception {
		cx = Prueba.conexion();
		Prueba.crearEsquema(cx);
		for (String t : TABLAS)
			cx.eliminarSql("DELETE FROM " + t);
		cx.eliminarSql("DROP TABLE IF EXISTS ProdDin");
		// The single code 41 is what =NUEVO_NUM(codigo,ProdDin) works from; the form is expected
		// to show 42.
		cx.insertarSql("CREATE TABLE ProdDin (codigo INT)", false);
		cx.insertarSql("INSERT INTO ProdDin VALUES(41)", false);
	}

	@After
	public void cerrar() {
		for (String t : TABLAS)
			cx.eliminarSql("DELETE FROM " + t);
		cx.eliminarSql("DROP TABLE IF EXISTS ProdDin");
		cx.cierraConexion();
		ayuda.delete();
		ayuda.getParentFile().delete();
		Prueba.cerrarVentanas();
	}

	/**
	 * Inserts one object row for form codGui; the 0 and 2 after the code are the same for every
	 * row, and valores supplies the remaining columns in table order.
	 */
	private void objeto(int codGui, String valores) {
		cx.insertarSql("INSERT INTO ObjetosInterfases VALUES(" + codGui + ", 0, 2, " + valores + ")", false);
	}

	// formulario sin entidad: fuente de la fila, =HOY(), =NUEVO_NUM(), boton con su clase, ayuda y Aceptar
	@Test(timeout = 60000)
	public void formularioDesdeLasTablas() throws Exception {
		// The title Form dinamica is how the built window is fetched below, and the row also names
		// the help file.
		cx.insertarSql("INSERT INTO Interfases VALUES(10, 0, 'Form dinamica', 3, 0, 'ayuda_dinamica.html', 1)", false);
		objeto(10, "0, 1, 'lbl', 0, 0, 1, 1, 0, 'Etiqueta', '', 0, 0, '0', '0', 'Monospaced', 1, 16, '', '', ''");
		// =HOY() must become today's date as dd/MM/yyyy, and =NUEVO_NUM(codigo,ProdDin) must
		// become 42, one more than the only stored code, 41.
		objeto(10, "1, 2, 'fecha', 1, 0, 1, 1, 0, '=HOY()', 'tt', 0, 10, '0', '0', 'Arial', 0, 12, '', '', ''");
		objeto(10, "2, 3, 'num', 1, 1, 1, 1, 0, '=NUEVO_NUM(codigo,ProdDin)', 'tt', 0, 5, '0', '99999', 'Arial', 0, 12, '', '', ''");
		// The last three columns give the class, method and parameter, so Ejecutar calls boton
		// with PB.
		objeto(10, "3, 14, 'btn', 0, 2, 1, 1, 0, 'Ejecutar', '', 0, 0, '80', '25', 'Arial', 0, 12, 'pruebas.GuiGenericaDinamicaTest', 'boton', 'PB'");
		ayuda.getParentFile().mkdirs();
		Files.write(ayuda.toPath(), "<html><body>Ayuda del formulario</body></html>".getBytes());
		eventos.clear();
		// Only slot 4 is filled, and its first entry sends Aceptar to aceptar.
		String[][][] acciones = { null, null, null, null, { { "pruebas.GuiGenericaDinamicaTest", "aceptar", "" }, null } };
		// The constructor runs through Prueba.enOtroHilo, and the window is then fetched by its
		// title.
		Prueba.enOtroHilo(() -> new GuiGenericaDinamica(null, cx, 10, 0, 0, null, acciones, null, "Interfases", "ObjetosInterfases",
				"ModeloEntidades", "CamposEntidades"));
		GuiGenerica gui = (GuiGenerica) Prueba.ventana("Form dinamica");
		// The label row asked for Monospaced, style 1 and size 16, which must become a bold
		// 16-point Monospaced font.
		Font f = Prueba.buscar(gui, GuiLabel.class, 0).getFont();
		assertEquals("Monospaced", f.getName());
		assertEquals(Font.BOLD, f.getStyle());
		assertEquals(16, f.getSize());
		assertEquals(Fechas.obtenerFecha("dd/MM/yyyy"), gui.getTextGuiTextField(2, 0));
		assertEquals("42", gui.getTextGuiTextField(2, 1));
		// The help window opened here is fetched by its title Ayuda and closed with its own Salir
		// before the form is used again.
		Prueba.presionarSinEsperar(gui, "Ayuda");
		Window ayudaVentana = Prueba.ventana("Ayuda");
		Prueba.presionar(ayudaVentana, "Salir");
		Prueba.presionar(gui, "Ejecutar");
		Prueba.presionar(gui, "Aceptar");
		// Order shows Ejecutar ran before Aceptar, and that Aceptar still read 42 from the number
		// box.
		assertEquals(java.util.Arrays.asList("PB", "ACEPTA 42"), eventos);
	}

	// solapa con un area y un check, combo, fecha de hoy y tabla con los datos de quien llama
	@Test(timeout = 60000)
	public void formularioConSolapasYTabla() throws Exception {
		cx.insertarSql("INSERT INTO Interfases VALUES(11, 0, 'Form tabla', 2, 0, '', 1)", false);
		objeto(11, "0, 19, 'solapas', 0, 0, 2, 1, 0, '1', '', 0, 0, '0', '0', 'Arial', 0, 12, '', '', ''");
		objeto(11, "1, 20, 'datos', 0, 0, 1, 1, 0, 'Datos', '', 0, 2, '0', '0', 'Arial', 0, 12, '', '', ''");
		objeto(11, "2, 6, 'area', 0, 0, 1, 1, 0, 'nota', 'tt', 0, 0, '3', '20', 'Arial', 0, 12, '', '', ''");
		objeto(11, "3, 12, 'chk', 0, 1, 1, 1, 0, 'Activo', 'tt', 0, 0, '0', '0', 'Arial', 0, 12, '', '', ''");
		objeto(11, "4, 24, 'fin', 0, 0, 1, 1, 0, '', '', 0, 0, '0', '0', 'Arial', 0, 12, '', '', ''");
		objeto(11, "5, 7, 'cbo', 0, 1, 1, 1, 0, '', 'tt', 0, 0, '0', '0', 'Arial', 0, 12, '', '', ''");
		objeto(11, "6, 21, 'hoy', 0, 2, 1, 1, 0, '=HOY()', 'tt', 0, 0, '0', '0', 'Arial', 0, 12, '', '', ''");
		objeto(11, "7, 8, 'tabla', 0, 3, 2, 1, 0, '', '', 0, 20, '200', '60', 'Arial', 0, 12, '', '', ''");
		// Data supplied by the caller: aux[7] names the two columns of object 7, the table.
		String[][] aux = new String[8][];
		aux[7] = new String[] { "A", "B", null };
		// The rel entries are used in order: combo items uno and dos, table rows (1, x) and (2,
		// y), then one {true, true} entry.
		Object[][][] rel = { { { "uno", "dos" } }, { { "1", "x" }, { "2", "y" } }, { { "true", "true" } } };
		Prueba.enOtroHilo(() -> new GuiGenericaDinamica(null, cx, 11, 0, 0, rel, null, aux, "Interfases", "ObjetosInterfases", "ModeloEntidades",
				"CamposEntidades"));
		GuiGenerica gui = (GuiGenerica) Prueba.ventana("Form tabla");
		assertEquals("nota", gui.getTextGuiTextArea(2, 0));
		assertEquals(1, Prueba.buscar(gui, Interfaces.GuiSolapa.class, 0).getTabCount());
		assertEquals("dos", Prueba.buscar(gui, Interfaces.GuiCombo.class, 0).getItemAt(1));
		assertEquals(Fechas.obtenerFecha("dd/MM/yyyy"), gui.getTextGuiTextFieldCalendario(2, 0));
		// Row 1, column 1 of the table is y, from the second rel row.
		assertEquals("y", gui.getValorCelda(1, 1, 2, 0));
		Prueba.presionar(gui, "Salir");
	}

	// el editor guarda filas con celdas vacias, la fuente por nombre y el estilo como numero; copia bajo otro codigo
	@Test(timeout = 60000)
	public void editorGuardaCopiaYCarga() throws Exception {
		// Built with form code 0 and the three table names; configurarInterfases then opens the
		// editor window titled ABM de interfases.
		new GuiGenericaDinamica(null, cx, 0, "Interfases", "ObjetosInterfases", "ModeloEntidades");
		Prueba.enOtroHilo(() -> GuiGenericaDinamica.configurarInterfases("Editor"));
		GuiGenerica gui = (GuiGenerica) Prueba.ventana("ABM de interfases");
		Prueba.presionar(gui, "Agregar");
		// Header fields get code 20 and title Editada, and the grid row fills only columns 0, 1,
		// 2, 8, 9 and 15.
		Prueba.enEventos(() -> {
			gui.setTextGuiTextField(2, 0, "20");
			gui.setTextGuiTextField(2, 1, "Editada");
			gui.setValorCelda("2", 0, 0, 2, 0);
			gui.setValorCelda("0", 0, 1, 2, 0);
			gui.setValorCelda("Etiqueta", 0, 2, 2, 0);
			gui.setValorCelda("Habilitado", 0, 8, 2, 0);
			gui.setValorCelda("Hola", 0, 9, 2, 0);
			gui.setValorCelda("Arial", 0, 15, 2, 0);
		});
		Prueba.presionar(gui, "Guardar");
		assertEquals("Editada", cx.obtenerString("SELECT titulo FROM Interfases WHERE codGui = 20"));
		assertEquals("Arial", cx.obtenerString("SELECT fuente FROM ObjetosInterfases WHERE codGui = 20"));
		// No style cell was filled, yet estilo must be stored as "0".
		assertEquals("0", cx.obtenerString("SELECT estilo FROM ObjetosInterfases WHERE codGui = 20"));
		assertEquals("Hola", cx.obtenerString("SELECT texto FROM ObjetosInterfases WHERE codGui = 20"));

		// Leaving the copy dialog with Salir must not copy, so no Interfases row exists for 40.
		Prueba.presionarSinEsperar(gui, "Copiar interfase");
		GuiGenerica copia = (GuiGenerica) Prueba.ventana("Copiar interfase");
		Prueba.enEventos(() -> copia.setTextGuiTextField(2, 0, "40"));
		Prueba.presionar(copia, "Salir");
		assertEquals(0, cx.obtenerCantRegistros("Interfases", "WHERE codGui = 40"));
		Prueba.presionarSinEsperar(gui, "Copiar interfase");
		GuiGenerica copia2 = (GuiGenerica) Prueba.ventana("Copiar interfase");
		Prueba.enEventos(() -> copia2.setTextGuiTextField(2, 0, "30"));
		// Accepting with 30 copies the single object row to the new code.
		Prueba.presionar(copia2, "Aceptar");
		assertEquals(1, cx.obtenerCantRegistros("ObjetosInterfases", "WHERE codGui = 30"));

		// After the form is cleared, |< must load form 20 back from the database together with its
		// grid cells.
		Prueba.enEventos(gui::vaciarInterface);
		Prueba.presionar(gui, "|<");
		assertEquals("20", gui.getTextGuiTextField(2, 0));
		assertEquals("Arial", gui.getValorCelda(0, 15, 2, 0));
		assertEquals("Hola", gui.getValorCelda(0, 9, 2, 0));
	}
}
