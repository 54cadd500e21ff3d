/*
 * Drives the query dialogs of GuiInterfaces against a Personas table of three rows rebuilt before
 * each test. Each dialog call runs on another thread and returns the chosen row, so the test finds
 * the window by title, works its combo, text field and table on the event thread, presses Aceptar
 * and joins the thread before reading the result. Teardown drops the table and closes any window
 * left open.
 */
package pruebas;

import static org.junit.Assert.*;

import java.awt.event.FocusEvent;

import javax.swing.JLabel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import Comunicaciones.ComConexion;
import Interfaces.GuiGenerica;
import Interfaces.GuiInterfaces;
import Interfaces.GuiTabla;
import Interfaces.GuiTextField;

/** Consultas sobre una tabla: con resultado (filtro y fila elegida), busqueda con LIKE, y tabla vacia. */
public class ConsultasTest {

	ComConexion cx;
	/**
	 * Row returned by the dialog; written on the dialog thread and read only after join.
	 */
	String[] elegido;

	@Before
	public void abrir() {
		cx = Prueba.conexion();
		cx.eliminarSql("DROP TABLE IF EXISTS Personas");
		cx.insertarSql("CREATE TABLE Personas (cod INT, nombre VARCHAR(20))", false);
		cx.insertarSql("INSERT INTO Personas VALUES(1, 'Ana'), (2, 'Luis'), (3, 'Lucia')", false);
	}

	@After
	public void cerrar() {
		cx.eliminarSql("DROP TABLE IF EXISTS Personas");
		cx.cierraConexion();
		Prueba.cerrarVentanas();
	}

	@Test(timeout = 60000)
	public void consultaConResultadoFiltraYDevuelveLaFila() throws Exception {
		Thread t = Prueba.enOtroHilo(() -> elegido = GuiInterfaces.consultaConResultado(null, cx, 0, "Consulta personas", "Personas",
				"SELECT cod, nombre FROM Personas ORDER BY cod", "Personas"));
		GuiGenerica gui = (GuiGenerica) Prueba.ventana("Consulta personas");
		Prueba.enEventos(() -> {
			// Picks combo option 1 and types "ci"; of Ana, Luis and Lucia only Lucia contains
			// "ci", so Filtrar leaves one row.
			gui.selectIndiceCombo(2, 0, 1);
			gui.setTextGuiTextField(2, 0, "ci");
		});
		Prueba.presionar(gui, "Filtrar");
		GuiTabla tabla = Prueba.buscar(gui, GuiTabla.class, 0);
		assertEquals(1, tabla.getRowCount());
		Prueba.enEventos(() -> tabla.changeSelection(0, 0, false, false));
		Prueba.presionar(gui, "Aceptar");
		t.join();
		// Joining first makes sure the dialog thread has stored its result before it is compared.
		assertArrayEquals(new String[] { "3", "Lucia" }, elegido);
	}

	@Test(timeout = 60000)
	public void buscarRegistroConLike() throws Exception {
		Thread t = Prueba.enOtroHilo(() -> elegido = GuiInterfaces.buscarRegistro(null, cx, 0, "Buscar personas", "Personas",
				"SELECT cod, nombre FROM Personas WHERE 1 = 1 ORDER BY cod", "Personas", null));
		GuiGenerica gui = (GuiGenerica) Prueba.ventana("Buscar personas");
		GuiTextField txt = Prueba.buscar(gui, GuiTextField.class, 0);
		Prueba.enEventos(() -> {
			gui.selectIndiceCombo(2, 0, 1);
			txt.setText("Lui");
			// The focus-lost event is sent by hand so the dialog runs the search that leaving the
			// field would trigger; with "Lui" only Luis remains in the first row.
			gui.focusLost(new FocusEvent(txt, FocusEvent.FOCUS_LOST));
		});
		assertEquals("Luis", gui.getValorCelda(0, 1, 2, 0));
		Prueba.enEventos(() -> Prueba.buscar(gui, GuiTabla.class, 0).changeSelection(0, 0, false, false));
		Prueba.presionar(gui, "Aceptar");
		t.join();
		assertArrayEquals(new String[] { "2", "Luis" }, elegido);
	}

	@Test(timeout = 60000)
	public void consultaSimpleDeTablaVacia() throws Exception {
		// With the table emptied, the dialog shows a validation window with "No existen datos para
		// mostrar" instead of a grid.
		cx.eliminarSql("DELETE FROM Personas");
		Prueba.enOtroHilo(() -> GuiInterfaces.consultaSimple(null, cx, 0, "Vacia", "Personas", "SELECT * FROM Personas", "Personas"));
		java.awt.Window w = Prueba.ventana("Validaci");
		assertEquals("No existen datos para mostrar", Prueba.buscar(w, JLabel.class, 0).getText());
	}
}
