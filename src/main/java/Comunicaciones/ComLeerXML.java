package Comunicaciones;

import java.util.Vector;

import javax.swing.JFrame;

import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 *
 * Esta clase permite Leer un Archivo XML
 */
public class ComLeerXML extends DefaultHandler {
    private String archivo;
    private int idioma = 0; // 0=español 1=ingles
    private String entidad;
    private String entidadActual = "";
    private String[] campo;
    private Vector<String[]> resultado;
    private String[] arrayTemp;
    private boolean entidadCorrecta = false;
    private boolean aceptaElemento = true; // true si acepta el elemento. false cuando es otro idioma
    private boolean leido = false; // true si el archivo se leyo completo
    
    /**
     * Contructor que almacena los datos especificos a leer
     * luego se llama al metodo agregarRegistros para almacenar los datos en la base de datos
     */
    public ComLeerXML(String archivo, int idioma, String entidad, String[] campo){
        this.archivo = archivo;
        this.idioma = idioma;
        this.entidad = entidad;
        this.campo = campo;
        resultado = new Vector<String[]>();
        try{
            // External entities and external DTDs are not loaded, so parsing reads only the given
            // file.
            XMLReader parser = new SAXParser();
            // no resuelvo entidades externas
            parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
            parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            parser.setContentHandler(this);
            parser.parse(archivo);
            // Set only after a complete parse. After an error, resultado may hold partial records,
            // and agregarRegistros refuses to write.
            leido = true;
        } catch(Exception e){
            e.printStackTrace();
        }
    }
    
    /**
     * Permite guardar los registros en la base de datos.
     * Devuelve false, sin modificar la tabla, si el archivo no se leyo o algun registro no se pudo grabar.
     */
    public boolean agregarRegistros(JFrame f, ComConexion cx, int entidad, boolean eliminarDatosPreviamente, boolean consola){
        if (!leido)
            return false;
        try{
            // The delete and the inserts share one transaction, so any failure rolls back and
            // leaves the table as it was.
            cx.abrirTransaccion();
            if (eliminarDatosPreviamente){
                String query = "DELETE FROM "+ComModeloDatos.ModeloEntidades[entidad][1]; // armo un query DELETE para eliminar todos los registros
                if (cx.eliminarSql(query) != 0)
                    throw new Exception("no se eliminaron los registros previos");
            }
            for (int i=0;i<resultado.size();i++){
                String datos[] = resultado.get(i);
                int error = ComModeloDatos.agregarRegistro(f, cx, idioma, entidad, datos, true, consola);
                // A duplicate key does not count as a failure.
                if (error != 0 && error != ComConexion.ERROR_CLAVE_DUPLICADA)
                    throw new Exception("error " + error + " al agregar el registro " + (i + 1));
            }
            cx.commit();
            cx.compactarBaseDeDatos();
        } catch(Exception e){
            e.printStackTrace();
            cx.rollback();
            return false;
        }
        return true;
    }
    
    /**
     * Devuelve la cantidad de campos por registro
     */
    public int obtenerCantidadDeCampos(){
        int cantCampos=0;
        for (int i=0;i<resultado.size();i++){
            if (resultado.get(i).length > cantCampos){ // si este registro tiene mas campos
                cantCampos = resultado.get(i).length;
            }
        }
        return cantCampos;
    }
    
    /**
     * Devuelve la cantidad de registros
     */
    public int obtenerCantidadDeRegistros(){
        return resultado.size();
    }
    
    /**
     * Devuelve los datos obtenidos de la lectura del archivo XML
     */
    public String[][] obtenerResultado(){
        // Cells past a shorter record stay null, and with no records the result is 0 by 0.
        String[][] rta = new String[obtenerCantidadDeRegistros()][obtenerCantidadDeCampos()];
        for (int i=0;i<resultado.size();i++){ // por cada registro
            for (int j=0;j<resultado.get(i).length;j++){ // por cada campo
                rta[i][j] = resultado.get(i)[j];
            }
        }
        return rta;
    }
    
    /**
     * Definido por la clase DefaultHandler
     */
    @Override
    public void startElement(String nombreEspacioURI, String nombreEtiqueta, String qName, Attributes atr) throws SAXException {
        entidadActual = nombreEtiqueta;
        aceptaElemento = true;
        // A record starts only when not already inside one, with every field set to "". A field
        // absent from the XML therefore ends up "" rather than null.
        if (entidadCorrecta==false && nombreEtiqueta.equals(entidad)){
            entidadCorrecta = true;
            arrayTemp = new String[campo.length];
            for (int i=0;i<campo.length;i++){ arrayTemp[i] = ""; } // inicializo el array temporario
        }else
        if (entidadCorrecta == false){ // si estoy fuera de una entidad de interes lo omito
            entidadCorrecta = false;
        }else
        if (entidadCorrecta && atr != null && atr.getValue("idioma")!=null && !atr.getValue("idioma").equalsIgnoreCase(String.valueOf(idioma))){
            aceptaElemento=false;
        }
    }
    
    /**
     * Definido por la clase DefaultHandler
     */
    @Override
    public void endElement(String nombreEspacioURI, String nombreEtiqueta, String rawName) throws SAXException {
        if (entidadCorrecta && nombreEtiqueta.equals(entidad)){
            for (int i=0;i<arrayTemp.length;i++){ arrayTemp[i] = arrayTemp[i].trim(); }
            resultado.addElement(arrayTemp); // lo agrego al resultado
            entidadCorrecta = false; // cierro la entidad
        }
    }

    /**
     * Definido por la clase DefaultHandler
     */
    @Override
    public void characters(char[] ch, int inicio, int largo) throws SAXException{
        if (aceptaElemento && entidadCorrecta && ch != null){
            String valor = new String(ch, inicio, largo);
            for (int i=0;i<arrayTemp.length;i++){
                // Text goes to every field whose name equals the current element, ignoring case.
                // entidadActual is the last opened element, so text after its end tag is added too
                // and trimmed later.
                if (campo[i].equalsIgnoreCase(entidadActual) && valor.length()>0){
                    arrayTemp[i] += valor; // agrego el texto al campo: el parser puede entregarlo en partes
                }
            }
        }
    }
}
