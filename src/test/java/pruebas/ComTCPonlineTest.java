/*
 * Runs ComTCPonline against a local line server on a free port that answers "OK " plus each line,
 * except CALLA, which gets no reply. The test connects, checks the callback count and status
 * label, exchanges commands, expects null when no reply comes, reconnects onto a second accepted
 * socket and closes.
 */
package pruebas;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import javax.swing.JLabel;

import org.junit.Test;

import Comunicaciones.ComTCPonline;

public class ComTCPonlineTest {

	/**
	 * Counts calls to conectado, which ComTCPonline is given by reflection together with this
	 * class.
	 */
	static int conexiones = 0;

	public static void conectado(int estado) {
		conexiones++;
	}

	@Test(timeout = 20000)
	public void conectarEnviarRecibirYReconectar() throws Exception {
		ServerSocket servidor = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
		// servidor de lineas: responde "OK <linea>", y nada a "CALLA"
		Thread hilo = Prueba.enOtroHilo(() -> {
			try {
				// Serves exactly two connections, the first connect and the one after reconectar,
				// then ends so the final join returns.
				for (int i = 0; i < 2; i++) {
					Socket s = servidor.accept();
					BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
					PrintWriter out = new PrintWriter(s.getOutputStream(), true);
					for (String l; (l = in.readLine()) != null;)
						if (!l.equals("CALLA"))
							out.println("OK " + l);
					s.close();
				}
			} catch (Exception e) {}
		});
		JLabel estado = new JLabel();
		ComTCPonline tcp = new ComTCPonline("127.0.0.1", servidor.getLocalPort(), 500, ComTCPonlineTest.class,
				ComTCPonlineTest.class.getMethod("conectado", int.class), null, estado, 0, true, false);
		tcp.crearConexionEnOtroHilo();
		// Waits for the connect thread so the counter and label are set before they are asserted.
		tcp.hilo.join();
		assertEquals(1, conexiones);
		assertEquals("Conectado", estado.getText());
		tcp.enviarComando("HOLA", false);
		assertEquals("OK HOLA", tcp.obtenerRespuesta(false));
		tcp.enviarComando("CALLA", false);
		// CALLA gets no answer, so obtenerRespuesta has to give null instead of a line.
		assertNull(tcp.obtenerRespuesta(false));
		tcp.reconectar();
		assertEquals(2, conexiones);
		tcp.enviarComando("OTRA", false);
		assertEquals("OK OTRA", tcp.obtenerRespuesta(false));
		tcp.cerrarConexion();
		assertTrue(tcp.socket.isClosed());
		hilo.join();
		servidor.close();
	}
}
