package Comunicaciones;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.net.URLConnection;

/**
 *
 * Esta clase permite realizar operaciones sobre archivos en disco
 */

public class ComArchivo extends  RandomAccessFile {
    public static final String SEPARADOR = File.separator; // "\\" en Windows, "/" en linux
    public int fila =0;
    /**
     *
     * Crea un objeto de acceso al archivo segun la ruta indicada
     * @param archivo nombre y ruta del archivo
     * @param tipoLectura modo de lectura r=lectura rw=lectura y escritura
     */

    public ComArchivo(
        String archivo,
        String tipoLectura
        ) throws FileNotFoundException {
        super(archivo, tipoLectura); // llamo al constructor de la clase padre
    }
    
    /**
     * Cierra el archivo
     */
    public void cerrarArchivo() throws IOException{
        this.close();
    }
    
    /**
     * Permite copiar un archivo
     * @param src ruta y nombre del archivo de origen
     * @param dst ruta y nombre del archivo de destino
     */
    public static void copiarArchivo(File src, File dst) throws IOException {
        try (InputStream  in = new FileInputStream(src);
             OutputStream out = new FileOutputStream(dst)) {
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        }
    }
    
    /**
     * Permite copiar un directorio
     * @param srcDir ruta y nombre del directorio de origen
     * @param dstDir ruta y nombre del directorio de destino
     */
    public static void copyDirectory(File srcDir, File dstDir) throws IOException {
        if (srcDir.isDirectory()) { // si el origen es un directorio copio
            if (!dstDir.exists()) {
                // mkdir creates one level only, so the top destination's parent must already
                // exist; deeper levels are made as the recursion descends.
                dstDir.mkdir();
            }

           String[] children = srcDir.list();
              for (int i=0; i<children.length; i++) {
                 copyDirectory(new File(srcDir, children[i]), new File(dstDir, children[i]));
              }
        }
        else {// si es un archivo lo copio
            copiarArchivo(srcDir, dstDir);
        }
    }
    
    /**
     * Permite insertar una línea de texto en un archivo
     * @param linea texto a escribir
     */
    public void escribirLinea(String linea) throws IOException{
        // Seeking to the end makes every line an append, whatever the file pointer was. getBytes
        // uses the platform default charset.
        seek(length());
        write((linea+"\r\n").getBytes()); // en el juego de caracteres con que se leen los archivos
    }
    
    /**
     * Permite contar la cantidad de lineas del archivo
     * @param archivo nombre y ruta del archivo
     */
    public static int contarLineasArchivo(String archivo, int desdeFila, int hastaFila){
        // fila counts lines read plus one, and hastaFila 0 means no upper limit. With four lines,
        // hastaFila 0 returns 4 and hastaFila 2 returns 2; an empty file returns 0. desdeFila does
        // not affect the count.
        int fila=1;
        // Any failure ends the count silently. A file that cannot be opened returns 0, and an
        // error mid-read returns the lines counted so far.
        try{
            // A name starting with "ftp" in any case is fetched through URLConnection and saved to
            // a fixed local temp file, which every call overwrites. The rest of the method reads
            // that copy.
            if (archivo.length() > 3 && archivo.substring(0,3).equalsIgnoreCase("ftp")) { // si esta en un ftp lo bajo a un archivo temp
                URL url = new URL(archivo);
                URLConnection urlc = url.openConnection();
                BufferedInputStream in = new  BufferedInputStream(urlc.getInputStream());
                archivo = "C:\\itegra.temp";
                System.out.println("contarLineasArchivo(): Bajando archivo desde FTP a " + archivo);
                
                FileOutputStream out = new FileOutputStream(archivo);
                int i = 0;
                byte[] bytesIn = new byte[1024];
                while ((i = in.read(bytesIn)) >= 0) {
                    out.write(bytesIn, 0, i);
                }
                out.close();
                in.close();
            }
        
            FileReader fr = new FileReader(archivo);
            BufferedReader lector = new BufferedReader(fr);

            String texto = lector.readLine();
            while (texto != null && (hastaFila >= fila || hastaFila == 0)  ){
                texto = lector.readLine();
                fila++;
            }
            lector.close();
        } catch(Exception e){ }
        return fila - 1; // fila queda una despues de la ultima leida
    }
    
    /**
     * Crea un archivo en disco
     * @param archivo nombre y ruta del archivo
     * @return si pudo crear el archivo
     */
    public static boolean crearArchivo(String archivo){
        // Deleting first lets createNewFile succeed on a path that already held a file, since
        // createNewFile returns false for an existing one. A missing file is not an error here.
        eliminarArchivo(archivo);
        boolean genero = false;
        File arc = new File(archivo);
        try {
            genero = arc.createNewFile();
        }catch (Exception e)   {
            System.out.println("No se pudo generar el archivo "+archivo);
        }
        return genero;
    }
    
    /**
     * Ejecuta un archivo en disco
     * @param archivo nombre y ruta del archivo
     */
     public static void ejecutarArchivo(String archivo){
        Runtime rt = Runtime.getRuntime();
        try{
            // exec(String) splits on whitespace and runs no shell, so a path with spaces becomes
            // several arguments. waitFor blocks until the process ends.
            Process p =  rt.exec(archivo);
            p.waitFor();
        } catch (Exception ex){
            System.out.println("No se pudo ejecutar el archivo "+archivo);
        }
    }

     /**
     * Ejecuta un archivo en disco
     * @param archivo nombre y ruta del archivo
     * @param modal si queda esperando que se cierre el proceso
     */
     public static void ejecutarArchivoMultiOS(String archivo, boolean modal){
        // If no OS matches, the array stays empty; exec then throws and only the message is
        // printed.
        String[] command = new String[0];

        if(isLinux()) {
            command = new String[] {"xdg-open", archivo}; // "xdg-open archivo.pdf"
        } else if(isMac()) {
            command = new String[] {"open", archivo}; // "open archivo.pdf"
        } else if (isWindows() && isWindows9X()) {
            // The name is escaped because the shell parses everything after /C as a command line,
            // where & or | would split it.
            command = new String[] {"command.com", "/C", escaparCmd(archivo)}; // "command.com /C archivo.pdf"
        } else if (isWindows()) {
            command = new String[] {"cmd", "/c", escaparCmd(archivo)}; // "cmd /C archivo.pdf"
        }
        
        Runtime rt = Runtime.getRuntime();
        try{
            Process p =  rt.exec(command);
            // Without modal, the method returns at once and the process keeps running.
            if (modal){
                p.waitFor();
            }
        } catch (Exception ex){
            System.out.println("No se pudo ejecutar el archivo "+archivo);
        }
    }

    /**
     * Antepone el caracter de escape del interprete de comandos de Windows
     * a los caracteres especiales del texto
     * @param texto texto a escapar
     * @return el texto escapado
     */
    private static String escaparCmd(String texto){
        StringBuilder sb = new StringBuilder();
        for (char c : texto.toCharArray()){
            // Each special character, the caret included, gets a caret before it, so "a&b(1).pdf"
            // becomes "a^&b^(1^).pdf".
            if ("^&|<>()%!\"".indexOf(c) != -1){
                sb.append('^');
            }
            sb.append(c);
        }
        return sb.toString();
    }
     
    /**
     * Elimina el archivo
     * @param archivo nombre y ruta del archivo a eliminar
     */
    public static boolean eliminarArchivo(String archivo){
        boolean elimino = false;
        try{
            File arc = new File(archivo);
            elimino = arc.delete();
        } catch (Exception e){
            System.out.println("No se pudo eliminar el archivo "+archivo);
        }
        return elimino;
    }
    
    /**
     * Comprueba si existe el archivo en disco
     * @param archivo nombre y ruta del archivo
     * @return si existe o no el archivo
     */
    public static boolean existeArchivo(String archivo){
        boolean existe = false;
        try{
            File arc = new File(archivo);
            existe = arc.exists();
        } catch (Exception e){
            System.out.println("No se pudo comprobar si existe el archivo "+archivo);
        }
        return existe;
    }
    
	/**
	 * Recupera el texto desde un archivo.
	 * @param archivo nombre y ruta del archivo.
	 * @return el texto recuperado.
	 */
	public static String leerArchivo(String archivo, int desdeFila, int hastaFila){
		String txt = new String();
		// Errors are printed and the text collected so far is returned.
		try{
			if (archivo.length() > 3 && archivo.substring(0,3).equalsIgnoreCase("ftp")) { // si esta en un ftp lo bajo a un archivo temp
				URL url = new URL(archivo);
				URLConnection urlc = url.openConnection();
				BufferedInputStream in = new  BufferedInputStream(urlc.getInputStream());
				archivo = "C:\\itegra.temp";
				System.out.println("leerArchivo(): Bajando archivo desde FTP a " + archivo);
				
				FileOutputStream out = new FileOutputStream(archivo);
				int i = 0;
				byte[] bytesIn = new byte[1024];
				while ((i = in.read(bytesIn)) >= 0) {
					out.write(bytesIn, 0, i);
				}
				out.close();
				in.close();
			}
		
		  FileReader fr = new FileReader(archivo);
		  BufferedReader lector = new BufferedReader(fr);

		  String texto = lector.readLine();
		  int fila = 1;
		  // With lines a, b, c, d, desdeFila 2 and hastaFila 3 give "b\nc\n". Every kept line ends
		  // in "\n", whatever its original terminator was.
		  while (texto != null && (hastaFila >= fila || hastaFila == 0)  ){ // leo todas las lineas del archivo
			if (desdeFila <= fila){
				txt += texto+"\n";
			}
			texto = lector.readLine();
			fila++;
		  } // fin while
		  lector.close();
		} catch(Exception e){ System.out.println("Error: "+e); }
		return txt; // retorna el archivo
	}
    
    /**
     * Recupera los bytes de un archivo en disco
     * @param archivo nombre y ruta del archivo
     * @param cantBytes la cantidad de bytes a leer
     * @return el flujo de byte leido del archivo
     */
	public static byte[] leerArchivo(String archivo, int cantBytes){
		// The result is always cantBytes long. One read may fill less, and the rest stays zero, as
		// does the whole buffer on an I/O error.
		byte[] buffer = new byte[cantBytes];
        try {
            FileInputStream arcIn = new FileInputStream(archivo);
            arcIn.read(buffer, 0, cantBytes);
            arcIn.close();
        }catch (IOException e)  {
            System.out.println("Error: "+e);
        }
        return buffer;
	}
    
    /**
     * Obtiene el tamaño en bytes de un archivo en disco
     * @param archivo nombre y ruta del archivo
     * @return el tamaño en bytes del archivo
     */
    public static int obtenerTamañoEnBytes(String archivo){
        File f = new File(archivo);
        // A missing file gives 0. The cast keeps only the low 32 bits, so sizes above 2147483647
        // bytes do not fit.
        return (int) f.length(); // largo en bytes del archivo en disco
    }

    public static boolean isWindows() {
        String os = System.getProperty("os.name").toLowerCase();
        // windows
        return (os.indexOf("windows") != -1) || (os.indexOf("nt") != -1);
    }

    public static boolean isMac() {
        String os = System.getProperty("os.name").toLowerCase();
        // Mac
        return (os.indexOf("mac") != -1);

    }

    public static boolean isLinux() {
        String os = System.getProperty("os.name").toLowerCase();
        // linux o unix
        return (os.indexOf("linux") != -1);
    }

    public static boolean isWindows9X() {
        String os = System.getProperty("os.name").toLowerCase();
        return (os.equals("windows 95") || os.equals("windows 98")); // windows 95 o windows 98
    }
}
