package pruebas;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import Interfaces.GuiGenerica;
import Interfaces.GuiInterfaces;
import Utilidades.UtlTemporizador;

/** Los ABM de usuarios y de temporizadores llaman a los metodos de quien los abre. */
public class ABMTest {

	/**
	 * Static because the callback is a static method; agregarGuardarTodos clears it before
	 * pressing buttons, so events from an earlier test are not counted.
	 */
	static List<String> eventos = new ArrayList<String>();

	public static void abm(GuiGenerica gui, int entidad, String parametro) {
		eventos.add(gui.getTitle() + ":" + parametro);
	}

	@After
	public void cerrar() {
		Prueba.cerrarVentanas();
	}

	/**
	 * Every slot holds the same value, so whichever of the eleven slots a button uses, it reaches
	 * abm.
	 */
	private static String[] once(String valor) {
		String[] v = new String[11];
		java.util.Arrays.fill(v, valor);
		return v;
	}

	private static void agregarGuardarTodos(String titulo) throws Exception {
		GuiGenerica gui = (GuiGenerica) Prueba.ventana(titulo);
		eventos.clear();
		Prueba.presionar(gui, "Agregar");
		Prueba.presionar(gui, "Guardar");
		Prueba.presionar(gui, "Todos");
		// The second event, from Guardar, is counted but its text is not checked.
		assertEquals(3, eventos.size());
		assertEquals(titulo + ":", eventos.get(0));
		assertTrue(eventos.get(2).startsWith(titulo + ":SELECT"));
		Prueba.enEventos(gui::dispose);
	}

	@Test(timeout = 60000)
	public void abmUsuarios() throws Exception {
		Prueba.enOtroHilo(() -> GuiInterfaces.instanciarABMUsuarios(null, "Usuarios ABM", 0, "0", "", once("pruebas.ABMTest"), once("abm")));
		agregarGuardarTodos("Usuarios ABM");
	}

	@Test(timeout = 60000)
	public void abmTemporizadores() throws Exception {
		Prueba.enOtroHilo(() -> UtlTemporizador.instanciarABMTemporizador(null, "Temporizadores ABM", 0, "0", "", once("pruebas.ABMTest"),
				once("abm"), new String[] { "Mensaje", "Importar" }, new String[][] { { "Productos", "Products" } },
				new String[][] { { "Todos", "All" } }));
		agregarGuardarTodos("Temporizadores ABM");
	}
}
