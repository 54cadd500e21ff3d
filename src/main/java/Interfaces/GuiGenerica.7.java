package Interfaces;

import com.mysql.jdbc.Blob;
import java.awt.Cursor;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JDialog;

public class GuiGenerica extends JDialog implements ActionListener,FocusListener,ItemListener,KeyListener{
    private String[][] nomObjetos=null;
    
    Map<String, Integer> relNombreIndice = new HashMap<>();
    
    private GuiCombo[][] cboBox;
    
    private GuiTabla[][] tabla;

    private TablaArbol[][] tablaArbol;

    private Tabla[][] tablaNueva;    
    
    public void setEstadoGuiCombo(int panel,int nroObjeto,boolean estado){
        this.cboBox[panel][nroObjeto].setEnabled(estado);
    }
    public void setEstadoGuiCombo(int panel,String nomObjeto,boolean estado){
        try{
            setEstadoGuiCombo(panel, ((Integer)relNombreIndice.get(nomObjeto)).intValue(),estado);
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
    
        
    public void acomodarColumnas(int panel,int nroObjeto,int anchoMinimo){
        this.tabla[panel][nroObjeto].acomodarColumnas(anchoMinimo);
    }
    public void acomodarColumnas(int panel,String nomObjeto,int anchoMinimo){
        try{
            acomodarColumnas(panel, ((Integer)relNombreIndice.get(nomObjeto)).intValue(),anchoMinimo);
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
    public void cargarComboTabla(int panel,int nroObjeto,int columna,Object[] dato){
        this.tabla[panel][nroObjeto].cargarCombo(columna, dato);
    }
    public void cargarComboTabla(int panel,String nomObjeto,int columna,Object[] dato){
        try{
            cargarComboTabla(panel, ((Integer)relNombreIndice.get(nomObjeto)).intValue(),columna,dato);
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
    public void filtrarTabla(int panel,int nroObjeto,int columna,String filtro){
        this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        this.tabla[panel][nroObjeto].filtrarDatosTablaOrdenada(columna, filtro);
        this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }
    public void filtrarTabla(int panel,String nomObjeto,int columna,String filtro){
        try{
            filtrarTabla(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),columna,filtro);
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
    public String getValorCelda(int fila,int columna,int panel,int nroObjeto){
        String texto="";
        try{
            texto= (String)this.tabla[panel][nroObjeto].getValueAt(fila, columna);
        }catch (Exception e) {
            texto=String.valueOf(this.tabla[panel][nroObjeto].getValueAt(fila, columna));
        }
        return texto;
    }
    public String getValorCelda(int panel,String nomObjeto,int fila,int columna){
        try{
            return getValorCelda(fila,columna,panel, ((Integer)relNombreIndice.get(nomObjeto)).intValue());
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            return"No existe el nombre "+nomObjeto;
        }
    }
    public int getSelectedRow(int panel,int nroObjeto){
        return this.tabla[panel][nroObjeto].getSelectedRow();
    }
    public int getSelectedRow(int panel,String nomObjeto){
        try{
            return getSelectedRow(panel, ((Integer)relNombreIndice.get(nomObjeto)).intValue());
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            return-1;
        }
    }
    public void imprimirTabla(int panel,int nroObjeto,String cabecera,String pie){
        this.tabla[panel][nroObjeto].imprimirTabla(cabecera, pie);
    }
    public void imprimirTabla(int panel,String nomObjeto,String cabecera,String pie){
        try{
            imprimirTabla(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),cabecera,pie);
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
    public void llenarTabla(int panel,int nroObjeto,Object[][] dato){
        this.tabla[panel][nroObjeto].llenar(dato);
    }
    public void llenarTabla(int panel,String nomObjeto,Object[][] dato){
        try{
            llenarTabla(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),dato);
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
    public int obtenerCantidadFilas(int panel,int nroObjeto){
        return this.tabla[panel][nroObjeto].getRowCount();
    }
    public int obtenerCantidadFilas(int panel,String nomObjeto){
        try{
            return obtenerCantidadFilas(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue());
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            return -1;
        }
    }
    public int obtenerIndiceComboTabla(int panel,int nroObjeto,int columna,String textoCombo){
        int indice=this.tabla[panel][nroObjeto].obtenerIndiceCombo(columna, textoCombo);
        return indice;
    }
    public int obtenerIndiceComboTabla(int panel,String nomObjeto,int columna,String textoCombo){
        try{
            return obtenerIndiceComboTabla(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),columna, textoCombo);
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            return -1;
        }
    }
    public void selectIndiceComboTabla(int panel,int nroObjeto,int columna,int indice){
        this.tabla[panel][nroObjeto].selectIndiceCombo(columna, indice);
    }
    public void selectIndiceComboTabla(int panel,String nomObjeto,int columna,int indice){
        try{
            selectIndiceComboTabla(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),columna,indice);
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
    public void setAnchoColumna(int panel,int nroObjeto,int idxColumna,int ancho){
        this.tabla[panel][nroObjeto].acomodarColumna(idxColumna, ancho);
    }
    public void setAnchoColumna(int panel,String nomObjeto,int idxColumna,int ancho){
        try{
            setAnchoColumna(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),idxColumna,ancho);
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
    public void setEstadoColumnaTabla(int panel,int nroObjeto,int columna,boolean estado){
        this.tabla[panel][nroObjeto].setEstadoColumna(columna, estado);
    }
    public void setEstadoColumnaTabla(int panel,String nomObjeto,int columna,boolean estado){
        try{
            setEstadoColumnaTabla(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),columna,estado);
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
    public void setEstadoTabla(int panel,int nroObjeto,boolean estado){
        this.tabla[panel][nroObjeto].setEnabled(estado);
    }
    public void setEstadoTabla(int panel,String nomObjeto,boolean estado){
        try{
            setEstadoTabla(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),estado);
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
    public void setEstadoListenerTabla(int panel,int nroObjeto,boolean estado){
        if(estado)
            this.tabla[panel][nroObjeto].obtenerModelo().activarListener();
        else
            this.tabla[panel][nroObjeto].obtenerModelo().desactivarListener();
    }
    public void setEstadoListenerTabla(int panel,String nomObjeto,boolean estado){
        try{
            setEstadoListenerTabla(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),estado);
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
    public void setValorCelda(String texto,int fila,int columna,int panel,int nroObjeto){
        this.tabla[panel][nroObjeto].setValueAt(texto, fila, columna);
    }
    public void setValorCelda(int panel,String nomObjeto,int fila,int columna,String texto){
        try{
            setValorCelda(texto,fila,columna,panel,((Integer)relNombreIndice.get(nomObjeto)).intValue());
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
    public void setValorCelda(boolean valor,int fila,int columna,int panel,int nroObjeto){
        this.tabla[panel][nroObjeto].setValueAt((Boolean)new Boolean(valor), fila, columna);
    }
    public void setValorCelda(int panel,String nomObjeto,int fila,int columna,boolean valor){
        try{
            setValorCelda(valor,fila,columna,panel,((Integer)relNombreIndice.get(nomObjeto)).intValue());
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
     public void setValorCelda(Blob imagen,int fila,int columna,int panel,int nroObjeto){
        this.tabla[panel][nroObjeto].setValueAt(imagen, fila, columna);
    }
    public void setValorCelda(int panel,String nomObjeto,int fila,int columna,Blob imagen){
        try{
            setValorCelda(imagen,fila,columna,panel,((Integer)relNombreIndice.get(nomObjeto)).intValue());
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
    public void vaciarTabla(int panel,int nroObjeto){
        this.tabla[panel][nroObjeto].vaciar();
    }
    public void vaciarTabla(int panel,String nomObjeto){
        try{
            vaciarTabla(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue());
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
    public void vaciarTablaOptimizado(int panel,int nroObjeto){
        this.tabla[panel][nroObjeto].vaciarOptimizado();
    }
    public void vaciarTablaOptimizado(int panel,String nomObjeto){
        try{
            vaciarTablaOptimizado(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue());
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
    public void vaciarFila(int panel,int nroObjeto,int fila){
        this.tabla[panel][nroObjeto].vaciarFila(fila);
    }
    public void vaciarFila(int panel,String nomObjeto,int fila){
        try{
            vaciarFila(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),fila);
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
    
    public void addTablaNuevaFila(int panel,int nroObjeto,Object[] fila){
        try{
            this.tablaNueva[panel][nroObjeto].addFila(fila) ;
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    public void addTablaNuevaFila(int panel,String nomObjeto,Object[] fila){
        try{
            addTablaNuevaFila(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),fila);
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
    public void addTablaNuevaFilas(int panel,int nroObjeto,Object[][] filas){
        try{
            this.tablaNueva[panel][nroObjeto].addFilas(filas) ;
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    public void addTablaNuevaFilas(int panel,String nomObjeto,Object[][] filas){
        try{
            addTablaNuevaFilas(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),filas);
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
    public void setTablaNuevaEstadoColumna(int panel,int nroObjeto,int columna,boolean estado){
        this.tablaNueva[panel][nroObjeto].setEstadoColumna(columna, estado);
    }
    public void setTablaNuevaEstadoColumna(int panel,String nomObjeto,int columna,boolean estado){
        try{
            setTablaNuevaEstadoColumna(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),columna,estado);
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
    public String getTablaNuevaValorCelda(int fila,int columna,int panel,int nroObjeto){
        String texto="";
        try{
            texto= (String)this.tablaNueva[panel][nroObjeto].getValueAt(fila, columna);
        }catch (Exception e) {
            texto=String.valueOf(this.tablaNueva[panel][nroObjeto].getValueAt(fila, columna));
        }
        return texto;
    }
    public String getTablaNuevaValorCelda(int panel,String nomObjeto,int fila,int columna){
        try{
            return getTablaNuevaValorCelda(fila,columna,panel, ((Integer)relNombreIndice.get(nomObjeto)).intValue());
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            return"No existe el nombre "+nomObjeto;
        }
    }
    public int getTablaNuevaCantidadFilas(int panel,int nroObjeto){
        return this.tablaNueva[panel][nroObjeto].getRowCount();
    }
    public int getTablaNuevaCantidadFilas(int panel,String nomObjeto){
        try{
            return getTablaNuevaCantidadFilas(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue());
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            return -1;
        }
    }
    public int getTablaNuevaFilaSeleccionada(int panel,int nroObjeto){
        return this.tablaNueva[panel][nroObjeto].getSelectedRow();
    }
    public int getTablaNuevaFilaSeleccionada(int panel,String nomObjeto){
        try{
            return getTablaNuevaFilaSeleccionada(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue());
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            return -1;
        }
    }
    public void delTablaNueva(int panel,int nroObjeto,int fila){
        try{
            this.tablaNueva[panel][nroObjeto].delFila(fila) ;
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    public void delTablaNueva(int panel,String nomObjeto,int fila){
        try{
            delTablaNueva(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),fila);
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
    public void vaciarTablaNueva(int panel,int nroObjeto){
        try{
            this.tablaNueva[panel][nroObjeto].vaciarOptimizado() ;
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    public void vaciarTablaNueva(int panel,String nomObjeto){
        try{
            vaciarTablaNueva(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue());
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
    
    
    
    public void setEstadoTablaArbol(int panel,int nroObjeto,boolean estado){
        this.tablaArbol[panel][nroObjeto].setEnabled(estado);
    }
    public void setEstadoTablaArbol(int panel,String nomObjeto,boolean estado){
        try{
            setEstadoTablaArbol(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),estado);
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
    public int getSelectedRowTablaArbol(int panel,int nroObjeto){
        return this.tablaArbol[panel][nroObjeto].obtenerFilaSeleccionada();
    }
    public int getSelectedRowTablaArbol(int panel,String nomObjeto){
        try{
            return getSelectedRowTablaArbol(panel, ((Integer)relNombreIndice.get(nomObjeto)).intValue());
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            return-1;
        }
    }
    public int getFilaPadreTablaArbol(int panel,int nroObjeto,int filaHijo){
        return this.tablaArbol[panel][nroObjeto].obtenerFilaPadre(filaHijo);
    }
    public int getFilaPadreTablaArbol(int panel,String nomObjeto,int filaHijo){
        try{
            return getFilaPadreTablaArbol(panel, ((Integer)relNombreIndice.get(nomObjeto)).intValue(),filaHijo);
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            return-1;
        }
    }
    public Object[][] getDatosTablaArbol(int panel,int nroObjeto){
        return this.tablaArbol[panel][nroObjeto].obtenerDatos();
    }
    public Object[][] getDatosTablaArbol(int panel,String nomObjeto){
        try{
            return getDatosTablaArbol(panel, ((Integer)relNombreIndice.get(nomObjeto)).intValue());
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            return null;
        }
    }
    public Object[][] getDatosConFiltroTablaArbol(int panel,int nroObjeto,int columnaFiltro,Object filtro){
        return this.tablaArbol[panel][nroObjeto].obtenerDatosConFiltro(columnaFiltro,filtro);
    } 
    public Object[][] getDatosConFiltroTablaArbol(int panel,String nomObjeto,int columnaFiltro,Object filtro){
        try{
            return getDatosConFiltroTablaArbol(panel, ((Integer)relNombreIndice.get(nomObjeto)).intValue(),columnaFiltro,filtro);
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            return null;
        }
    } 
    public Object[][] getDatosHijosTablaArbol(int panel,int nroObjeto,int filaPadre){
        return this.tablaArbol[panel][nroObjeto].obtenerDatosHijos(filaPadre);
    }
    public Object[][] getDatosHijosTablaArbol(int panel,String nomObjeto,int filaPadre){
        try{
            return getDatosHijosTablaArbol(panel, ((Integer)relNombreIndice.get(nomObjeto)).intValue(),filaPadre);
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            return null;
        }
    }
    public void setValorHijosTablaArbol(int panel,int nroObjeto,int filaPadre,String textoHijos,int columnaHijo){
        this.tablaArbol[panel][nroObjeto].setValorHijos(filaPadre,textoHijos,columnaHijo);
    }
    

}
