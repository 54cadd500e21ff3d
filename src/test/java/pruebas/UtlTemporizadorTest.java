/*
 * Loads the rows of table Temporizador through obtenerTemporizadores, which schedules each one and
 * calls the static method it is given with the row's data. ejecutar records the first element, the
 * timer's id, in a shared list, since timers fire on their own threads. Each load cancels the
 * timers of the previous one; cerrar empties the table and loads again so none outlive the test.
 */
package pruebas;

import static org.junit.Assert.*;

import java.awt.Window;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JLabel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import Comunicaciones.ComConexion;
import Utilidades.UtlTemporizador;

/** Temporizadores de la tabla Temporizador: cada X segundos, un dia de la semana, nunca, y el mensaje. */
public class UtlTemporizadorTest {

	/**
	 * Synchronized because timer threads add while the test thread reads.
	 */
	static List<String> ejecutados = Collections.synchronizedList(new ArrayList<String>());
	ComConexion cx;
	/**
	 * Must be public and static, taking String[], to be called with each timer's data.
	 */
	Method metodo;

	public static void ejecutar(String[] datos) {
		ejecutados.add(datos[0]);
	}

	@Before
	public void abrir() throws Exception {
		cx = Prueba.conexion();
		Prueba.crearEsquema(cx);
		cx.eliminarSql("DELETE FROM Temporizador");
		metodo = UtlTemporizadorTest.class.getMethod("ejecutar", String[].class);
	}

	@After
	public void cerrar() {
		cx.eliminarSql("DELETE FROM Temporizador");
		UtlTemporizador.obtenerTemporizadores(null, cx, 0, UtlTemporizadorTest.class, metodo); // cancela los anteriores
		cx.cierraConexion();
		Prueba.cerrarVentanas();
	}

	@Test(timeout = 30000)
	public void cadaSegundoYMensaje() throws Exception {
		// The three rows differ in their third value (11, 10, 4) and time: row 1 should fire every
		// second, row 2 never, row 3 only at 03:00 on its day.
		cx.insertarSql("INSERT INTO Temporizador VALUES(1, 'cada segundo', 11, '00:00', 1, 0, '', 1, 0)", false);
		cx.insertarSql("INSERT INTO Temporizador VALUES(2, 'nunca', 10, '00:00', 1, 0, '', 1, 0)", false);
		cx.insertarSql("INSERT INTO Temporizador VALUES(3, 'un dia', 4, '03:00', 1, 0, '', 0, 0)", false);
		ejecutados.clear();
		UtlTemporizador.obtenerTemporizadores(null, cx, 0, UtlTemporizadorTest.class, metodo);
		Thread.sleep(2500);
		// 2.5 seconds at one run a second gives at least 2.
		assertTrue(ejecutados.size() >= 2);
		assertFalse(ejecutados.contains("2"));
		assertFalse(ejecutados.contains("3")); // un miercoles a las 03:00, no ahora
		// java.util.Timer threads are named "Timer-" plus a number; the count before and after a
		// reload must match, so old timers end as new ones start.
		long hilos = Thread.getAllStackTraces().keySet().stream().filter(h -> h.getName().startsWith("Timer-")).count();
		UtlTemporizador.obtenerTemporizadores(null, cx, 0, UtlTemporizadorTest.class, metodo); // recargar no suma hilos
		// Gives cancelled timer threads time to end before counting.
		Thread.sleep(300);
		assertEquals(hilos, Thread.getAllStackTraces().keySet().stream().filter(h -> h.getName().startsWith("Timer-")).count());

		cx.eliminarSql("DELETE FROM Temporizador");
		// A non-empty message, 'Hola', makes a "Mensaje" window appear showing it.
		cx.insertarSql("INSERT INTO Temporizador VALUES(4, 'aviso', 11, '00:00', 0, 0, 'Hola', 60, 0)", false);
		UtlTemporizador.obtenerTemporizadores(null, cx, 0, UtlTemporizadorTest.class, metodo);
		Window w = Prueba.ventana("Mensaje");
		// The second label in the window holds the message.
		assertTrue(Prueba.buscar(w, JLabel.class, 1).getText().contains("Hola"));
		Prueba.presionar(w, "Aceptar");
	}
}
