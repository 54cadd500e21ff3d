/*
 * Serves a table from public arrays of column names, cell data and per-column editable flags, plus
 * optional column types; GuiTabla reads and writes these arrays directly. setValueAt stores the
 * value, fires a cell update and then, when the listener is on, both names are set and the text of
 * the value changed, calls the named method by reflection with the gui, the row, the column and
 * the new value. The listener flag lets callers such as GuiTabla's fill methods pause that
 * callback.
 */
package Interfaces;

import java.lang.reflect.Method;

import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

public class GuiTableModel extends AbstractTableModel {
	
	protected TableModel modelo;
	private GuiGenerica gui;
    public String[] columnNames;
	public Object[][] data;
    public boolean[] editable;
    private Class[] tipos;
    private boolean listener = false;
    private String clase = "", metodo = "";
    
    public String[] columnNamesOrd;
    public Object[][] dataOrd;
    public boolean[] editableOrd;
    
    
    public GuiTableModel(GuiGenerica gui, String[] columnNames, Object[][] data, boolean[] editable, Class[] tipos){
        this.gui = gui;
        this.columnNames = columnNames;
        this.data = data;
        this.editable = editable;
        this.tipos = tipos;
    }
    
	/**
	 * Sets the class and method to call on a change, then turns the callback on.
	 */
	public void activarListener(String claseAejecutar, String metodoAejecutar){
    	clase = claseAejecutar;
    	metodo = metodoAejecutar;
    	activarListener();
    }
    public void activarListener(){
    	listener = true;
    }
    public void desactivarListener(){
    	listener = false;
    }
    public boolean obtenerEstadoListener(){
    	return listener;
    }
    
	public int getColumnCount() {
        return columnNames.length;  
    }
	
    @SuppressWarnings("unchecked")
    public Class getColumnClass(int col) {
    	Class c = String.class;
    	if((tipos==null)||(tipos[col]==null)){
    		try {
				c = getValueAt(0, col).getClass();
			}catch(ClassCastException e){
	    		c = Boolean.class;
    		}catch(Exception e){
    			c = String.class;
    		} 
    	}else{
    		try {
				c = tipos[col];
			} catch (Exception e) {
				e.printStackTrace();
				c = String.class;
			}
    	}
    	return c;
    }
    

    public String getColumnName(int col){
        return columnNames[col];  
    }
    
    public int getRowCount() { 
        return data.length;
    }
    
    public Object getValueAt(int fila, 
    						  int col) {
    	Object dato = null;
    	
       	// Out-of-range indices return null instead of throwing.
       	try{
       		dato = data[fila][col];
       	}catch(Exception e){
       	}
       	
       	return dato;
    }
    
    // indica si la celda es editable segun su columna
    public boolean isCellEditable(int fila, 
                                    int col) { 
    	// Editability is set per column, so it is the same for every row.
    	if (editable[col]){
    		return true;
        } else { 
            return false;
        } 
    }
    
    // cada vez que se produce un cambio, avisa de ese cambio a todas las clases interesadas.
    // entre ellas, a la tabla para que pinte el cambio
    public void tableChanged(TableModelEvent e) {
        this.fireTableChanged(e);
    }
    
	public void setModel(GuiTableModel modelo){
    	this.modelo = modelo;
    }

    public void setValueAt(Object valor, int fila, int col) {
		String valorAnterior = "";
		
		// obtiene el valor anterior antes del cambio
		// dependiendo si es String o Boolean
		try{
			// Keeps the old value's text so the callback below runs only when the value really
			// changes.
			valorAnterior = String.valueOf(this.getValueAt(fila, col));
		}catch(Exception ex){
			try {
				valorAnterior = String.valueOf(((Boolean)this.getValueAt(fila, col)).booleanValue());
			}catch(Exception ex2){
				System.out.println("valor con error: "+getValueAt(fila,col)+", en fila "+fila+", columna "+col);
				ex.printStackTrace();
			}
		} 
    	
    	
    	// The value is stored before the callback, so the called method sees the new value through
    	// getValueAt.
    	data[fila][col] = valor;
    	
        fireTableCellUpdated(fila, col);
        
        try{
		    if(valorAnterior==null)
		    	valorAnterior = "";
		    
        	// The cast fails for a non-String value such as a Boolean; the catch below then
        	// compares and passes String.valueOf instead. Example: true written over "false" is a
        	// change, so the method gets "true".
        	if((listener)&&(clase.length()>0)&&(metodo.length()>0)&&!(valorAnterior.equals( (String) valor))){
	        	Object[] argumento = new Object[]{gui,fila,col,this.getValueAt(fila, col)};
				Class[] args = new Class[]{GuiGenerica.class, int.class, int.class, String.class};
				Method met = Class.forName(clase).getDeclaredMethod(metodo, args);
				met.invoke(this, argumento);
	        }
        }catch(java.lang.reflect.InvocationTargetException ex){ // el metodo llamado fallo: no se repite
        	ex.printStackTrace();
        }catch(Exception ex){
        	try{
        		if((listener)&&(clase.length()>0)&&(metodo.length()>0)&&!(valorAnterior.equals( String.valueOf(valor)))){
		        	Object[] argumento = new Object[]{gui,fila,col,String.valueOf(this.getValueAt(fila, col))};
					Class[] args = new Class[]{GuiGenerica.class, int.class, int.class, String.class};
					Method met = Class.forName(clase).getDeclaredMethod(metodo, args);
					met.invoke(this, argumento);
        		}
	        }catch(Exception ex2){
	        	ex2.printStackTrace();
	        }
        }
    	
    }
}
