package Comunicaciones;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.net.ConnectException;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 *
 * Tiene todas las funciones necesarias para crear una conexion TCP online
 */
public class ComTCPonline implements Runnable{
    // variables que se utilizan para rellamar a un metodo cuando se logra establecer una conexion ok
    JFrame f; // form asociado a la conexion
    JLabel l; // campo de texto donde mostrar el mensaje que indica que se logro conectar
    int id=0; // id del idioma español, ingles, etc
    boolean muestraMensaje = true; // muestra el mensaje en la barra aun cuando no hay conexion
    boolean consola = true; // muestra o no en la consola lo que envia y recibe
    Class clase; // clase con maquinas de estados
    Method metodo; // metodo con maquina de estados a llamar cuando reciba una conexion ok
    int tRx = 5000; // cantidad en milisegundos de tiempo que espera por una respuesta antes de dar un error
    public Thread hilo;

    public Socket socket = null;
    public PrintWriter out = null;
    public BufferedReader in = null;
    String host="192.168.0.61";
    int puerto = 1001;
    public boolean cableConectado = true; // indica que hay conexion de red

    /**
    * Crea un objeto online con monitoreo de conexion.
    * @param host IP a la que conectarse
    * @param puerto puerto en el host al que conectarse
    * @param f form asociado a la conexion
    * @param l label para mostrar el mensaje de conexion ok
    * @param id cero para español uno para ingles
    */
   public ComTCPonline(String host, int puerto, int tRx, Class clase, Method metodo, JFrame f, JLabel l, int id, boolean muestraMensaje, boolean consola){
       this.host = host;
       this.puerto = puerto;
       this.tRx = tRx;
       this.clase = clase;
       this.metodo = metodo;
       this.f = f;
       this.l = l;
       this.id = id;
       this.muestraMensaje = muestraMensaje;
       this.consola = consola;
   }

   /**
    * Indexed [0][row][id]: row 1 is disconnected and row 2 is connected. id 0 is Spanish and 1 is
    * English; any other id is out of bounds.
    */
   public final static String[][][] TXT_BARRA = {
       {{"Estado conexión: ","Connection state: "}
       ,{"Desconectado","Disconnected"}
       ,{"Conectado","Connect"}
        }
    };

    /**
    * Trata de crear una conexion TCP al host especificado en modo bloqueante. Cuando ok llama al metodo clase.metodo(0)
    */
    public void crearConexion(){
        try{
            Socket s = new Socket(host, puerto);
            // This is the read timeout for in: obtenerRespuesta gets null after tRx ms without
            // data. The connect itself has no timeout.
            s.setSoTimeout(tRx); // para que no me quede bloqueado
            // Autoflush makes each println go out at once.
            PrintWriter o = new PrintWriter(s.getOutputStream(), true);
            BufferedReader i = new BufferedReader(new InputStreamReader(s.getInputStream()));

            // Fields are set only once the socket and both streams exist, so a failed attempt
            // keeps the previous ones.
            socket = s;
            out = o;
            in = i;
            cableConectado = true;
            Object[] argumento = {new Integer(0)};
            if (clase != null && metodo != null){
                // invoke passes the Class as receiver, which works for a static method, where the
                // receiver is ignored. If the callback throws, the label shows disconnected, yet
                // cableConectado stays true.
                metodo.invoke(clase, argumento); // llamo al metodo de la maquina de estado a leer los datos
            }
            if (l != null ) l.setText(TXT_BARRA[0][2][id]);
        } catch (ConnectException e) { if (l != null ) l.setText(TXT_BARRA[0][1][id]); cableConectado = false; if (consola) System.out.println("ConnectException "+e); }
        catch (UnknownHostException e){ if (l != null ) l.setText(TXT_BARRA[0][1][id]); cableConectado = false; if (consola) System.out.println("host "+host+" desconocido");        }
        catch (IOException e){ if (consola) System.out.println("Error en conexion: " + e.getMessage()); if (l != null ) l.setText(TXT_BARRA[0][1][id]); cableConectado = false; }
        catch (SecurityException e) { if (l != null ) l.setText(TXT_BARRA[0][1][id]); if (consola) System.out.println("Error de seguridad: " + e.getMessage()); }
        catch (Exception e){ if (l != null ) l.setText(TXT_BARRA[0][1][id]); if (consola) System.out.println("Excepcion " + e); }
    }

    /**
    * Crea una conexion TCP en otro hilo para que no este bloqueante el sistema
    */
    public void crearConexionEnOtroHilo(){
        hilo = new Thread(this);
        hilo.start();
    }

    /**
    * Ejecuta que se utiliza cuando se crea la conexion en otro hilo
    */
    public void run(){
        // This runs on the new thread, so the callback and the label update happen off the Swing
        // event thread.
        crearConexion();
    }

    /**
    * Cierra la conexion abierta en un host y puerto especifico
    */
    public void cerrarConexion() {
        // Failures are swallowed, so this can be called before any connection exists.
        try{
            out.close();
            in.close();
            socket.close();
        } catch(Exception e){
        }
    }

    /**
    * Intenta crear una conexion al host primero cerrando el socket anterior si hubiere
    */
    public void reconectar() {
        cerrarConexion();
        try {Thread.sleep(100); } catch (Exception e){ }; // espero 100ms antes de reintentar la conexion
        crearConexion();
    } 

    /**
    * Crea una conexion TCP en otro hilo para que no este bloqueante el sistema.
    * Primero termina el socket anterior si hubiere.
    * Luego intenta conectarse en otro hilo para que no se bloquee el sistema
    */
    public void reconectarEnOtroHilo() { 
        // Closing and the 100 ms pause still block the caller; only the connect runs in the other
        // thread.
        cerrarConexion();
        try {Thread.sleep(100); } catch (Exception e){ }; // espero 100ms antes de reintentar la conexion
        crearConexionEnOtroHilo();
    } 

    /**
    * Envia un comando al host remoto.
    * No comprueba que se haya recibido ni procesado.
    * @param comando cadena de texto a enviar
    * @param consola imprime o no en la consola
    */
    public void enviarComando(String comando, boolean consola){
        try{
             if (consola) System.out.println("Envia: "+comando);
             // PrintWriter never throws on write errors, so a broken connection is not reported
             // here. With no connection, out is null and the exception is caught.
             out.println(comando);
        } catch (java.lang.NullPointerException ex) { if (consola) ex.printStackTrace();
        } catch (Exception ex) { if (consola) ex.printStackTrace();  }
    }
	
    /**
    * Deja esperando una respuesta del host remoto un tiempo t especificado al crear la clase.
    * Si hay timeout y no se cierra el socket devuelve nulo
    * Si se logra recibir un dato devuelve el dato
    * @param consola imprime o no en la consola
    */
    public String obtenerRespuesta(boolean consola){ 
        String rta=null; 
        try{ 
            char entrada[] = new char[512]; 
            // One read takes at most 512 chars, so a longer reply, or one split in transit,
            // arrives in parts. A timeout or a missing connection gives null.
            int leidos = in.read(entrada); 
            if (leidos >= 0) rta = String.copyValueOf(entrada, 0, leidos).trim(); // -1: el host cerro la conexion
            if (consola) System.out.println("Respuesta: "+rta); 
        } catch (IOException e) { 
        } catch (Exception e) {}
        return rta; 
    }

}
