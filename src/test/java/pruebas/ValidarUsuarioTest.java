/*
 * Runs validarUsuario, which shows a registration window while Usuarios is empty and a login
 * window once a user exists, and blocks until one is accepted. It therefore runs on another thread
 * and stores its result in datos, which is read after a join. A mismatched or wrong password
 * brings up a validation dialog and leaves the window open for another try.
 */
package pruebas;

import static org.junit.Assert.*;

import java.awt.Window;

import javax.swing.JPasswordField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import Comunicaciones.ComConexion;
import Interfaces.GuiTextField;
import Utilidades.UtlGeneral;

/** Registro del primer usuario y luego ingreso, con un password equivocado antes del correcto. */
public class ValidarUsuarioTest {

	ComConexion cx;
	/**
	 * Written by the background thread; the join before each check makes the value visible.
	 */
	String[] datos;

	@Before
	public void abrir() throws Exception {
		cx = Prueba.conexion();
		Prueba.crearEsquema(cx);
		cx.eliminarSql("DELETE FROM Usuarios");
	}

	@After
	public void cerrar() {
		cx.eliminarSql("DELETE FROM Usuarios");
		cx.cierraConexion();
		Prueba.cerrarVentanas();
	}

	/**
	 * The number of passwords picks the password fields: two for registration, password and
	 * confirmation, and one for login.
	 */
	private static void escribir(Window w, String usuario, String... claves) throws Exception {
		Prueba.enEventos(() -> {
			Prueba.buscar(w, GuiTextField.class, 0).setText(usuario);
			for (int i = 0; i < claves.length; i++)
				Prueba.buscar(w, JPasswordField.class, i).setText(claves[i]);
		});
		// Returns at once, since a correct entry closes the window and a wrong one opens a dialog.
		Prueba.presionarSinEsperar(w, "Aceptar");
	}

	@Test(timeout = 60000)
	public void registroEIngreso() throws Exception {
		Thread t = Prueba.enOtroHilo(() -> datos = UtlGeneral.validarUsuario(null, cx, 0, "Bienvenido"));
		Window w = Prueba.ventana("Registro en el sistema");
		escribir(w, "eva", "uno", "dos"); // no coinciden: se avisa y sigue abierto
		Prueba.presionar(Prueba.ventana("Validaci"), "Aceptar");
		escribir(w, "eva", "clave", "clave");
		// Waits until validarUsuario has returned after the successful registration.
		t.join();
		// The first user gets id 1, with its name and password and a final "0".
		assertArrayEquals(new String[] { "1", "eva", "clave", "0" }, datos);
		assertEquals(1, cx.obtenerCantRegistros("Usuarios"));

		// Cleared so the first result can't satisfy the second check.
		datos = null;
		t = Prueba.enOtroHilo(() -> datos = UtlGeneral.validarUsuario(null, cx, 0, "Bienvenido"));
		// With a user now stored, the login window appears instead of registration.
		escribir(Prueba.ventana("Ingreso de usuario"), "eva", "mala");
		Prueba.presionar(Prueba.ventana("Validaci"), "Aceptar");
		escribir(Prueba.ventana("Ingreso de usuario"), "eva", "clave");
		t.join();
		assertArrayEquals(new String[] { "1", "eva", "clave", "0" }, datos);
	}
}
