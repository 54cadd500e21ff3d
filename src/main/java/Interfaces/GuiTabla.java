/*
 * Extends JTable so it can be built from a plain array, from a GuiTableModel or from a
 * GuiTablaOrdenada; each constructor then sets the viewport size, minimum column widths, Tab and
 * Shift+Tab focus traversal, and Ctrl+C and Ctrl+V bindings that send "Copy" and "Paste" commands
 * to actionPerformed. Row colours come from a GuiTablaEstiloCelda renderer, and combo-box editors
 * are kept in an array indexed by column. The fill and clear methods turn off the model's change
 * listener while writing, and turn it back on only if it was on before, so bulk writes don't fire
 * the model's reflective callback. A second click on the same selected cell calls, by reflection,
 * a method whose class and name are stored by setearListenerClick.
 */
package Interfaces;

import java.awt.AWTKeyStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.print.PrinterException;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;

import javax.swing.DefaultCellEditor;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

public class GuiTabla extends JTable implements TableModelListener, MouseListener, ActionListener{
	GuiTablaOrdenada modeloOrdenado = null;
	/**
	 * The model this table started with; filtrarDatosTablaOrdenada reinstalls it before filtering.
	 */
	GuiTablaOrdenada modeloOrdenadoOriginal;
	GuiTableModel modelo = null;
	/**
	 * One slot per column; a slot stays null for a column that has no combo editor.
	 */
	GuiCombo[] combo = null;
	GuiTablaEstiloCelda estilo;
	GuiGenerica guiTabla = null;
	String claseClick = "", metodoClick = "";
	
		
	public GuiTabla(Object[][] dato, Object[] titulo, int ancho, int alto, int anchoMinimo){
        super(dato, titulo);
        
        // The renderer's colour arrays are sized to the initial row count, so pintarFila only
        // accepts row indices below dato.length.
        estilo = new GuiTablaEstiloCelda(dato.length);
        
        this.setDefaultRenderer(Object.class, estilo);
        // With a positive width and a height of zero, the height defaults to 100; with a width of
        // zero or less, no preferred viewport size is set.
        if ( (ancho>0) && (alto>0) ){
        	this.setPreferredScrollableViewportSize(new Dimension(ancho, alto));
        } else if ((ancho>0) && (alto==0)) {
        	alto = 100;
        	this.setPreferredScrollableViewportSize(new Dimension(ancho, alto));
        }
        
        this.acomodarColumnas(anchoMinimo);
        
        // Tab y Shift+Tab pasan el foco al componente siguiente o anterior
        Set<AWTKeyStroke> setKeys = new HashSet<AWTKeyStroke>();
        setKeys.add( javax.swing.KeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB,0));
        this.setFocusTraversalKeys( KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, setKeys);
        Set<AWTKeyStroke> setKeys2 = new HashSet<AWTKeyStroke>();
        setKeys2.add( javax.swing.KeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB,InputEvent.SHIFT_MASK));
        this.setFocusTraversalKeys( KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, setKeys2);
        
        // para poder copiar y pegar con <Ctrl>+C <Ctrl>+V
        KeyStroke copy = KeyStroke.getKeyStroke(KeyEvent.VK_C, ActionEvent.CTRL_MASK, false);
        KeyStroke paste = KeyStroke.getKeyStroke(KeyEvent.VK_V, ActionEvent.CTRL_MASK, false);
   	    // The table is its own listener, so these strokes reach actionPerformed as the commands
   	    // "Copy" and "Paste", and only while the table has focus.
   	    this.registerKeyboardAction(this, "Copy", copy, JComponent.WHEN_FOCUSED);
   	    this.registerKeyboardAction(this, "Paste", paste, JComponent.WHEN_FOCUSED);
	
   	    // The clipboard is fetched once here; paste reads from this field, while copy fetches the
   	    // clipboard again.
   	    system = Toolkit.getDefaultToolkit().getSystemClipboard();
	}
	
	// fila a pintar, color de fondo, color de la fuente
	public void pintarFila(int fila, Color colorFondo, Color colorFuente){
		if (estilo == null) { // las tablas con modelo no tienen estilo hasta que se pinta una fila
			estilo = new GuiTablaEstiloCelda(getRowCount());
			this.setDefaultRenderer(Object.class, estilo);
		}
		// The row index must be below the row count that the renderer was created with.
		estilo.pintarFila(fila, colorFondo, colorFuente);
	}
	
	/**
	 * Stores the gui that is passed to the callback and the class and method names that
	 * mouseClicked looks up, then registers the table as its own mouse listener.
	 */
	public void setearListenerClick(GuiGenerica gui, String clase, String metodo){
		guiTabla = gui;
		claseClick = clase;
		metodoClick = metodo;
		this.addMouseListener(this);
	}
	
	
	
	// crea la tabla indicando el modelo
	public GuiTabla(GuiTableModel m, Object[][] dato, Object[] titulo, int ancho, int alto, int anchoMinimo){
        super(m);
        modelo = m;
        
        
       try {
    	    // Column 0 never gets a combo because the loop starts at 1. Row i of dato holds the
    	    // items for column i. An index error, for example when dato has fewer rows than the
    	    // table has columns, is swallowed, and the remaining columns get no combo.
    	    combo = new GuiCombo[this.getColumnCount()];
    	    for(int i=1;i<this.getColumnCount();i++){
    	    	if (dato[i]!=null){
    	    		if (dato[i][0]!=null){
    	    			TableColumn columnaCombo = this.getColumnModel().getColumn(i);
    	    			combo[i] = new GuiCombo();
    	    			for(int idxCombo=0; idxCombo<dato[i].length; idxCombo++){
    	    				combo[i].addItem(dato[i][idxCombo]);
    	    			}
    	    			combo[i].optimizarCombo();
    	    			// DefaultCellEditor wraps the combo, so editing a cell in this column
    	    			// means picking one of its items.
    	    			columnaCombo.setCellEditor(new DefaultCellEditor(combo[i]));
    	    		}
    	    	}
    	   	}
    	}
    	catch (ArrayIndexOutOfBoundsException e){}
        
        
        if ( (ancho>0) && (alto>0) ){
        	this.setPreferredScrollableViewportSize(new Dimension(ancho, alto));
        } else if ((ancho>0) && (alto==0)) {
        	alto = 100;
        	this.setPreferredScrollableViewportSize(new Dimension(ancho, alto));
        }
        
        // Unlike the other two constructors, this one sizes the columns only when anchoMinimo is
        // positive.
        if(anchoMinimo>0)
        	this.acomodarColumnas(anchoMinimo);
        
        // Tab y Shift+Tab pasan el foco al componente siguiente o anterior
        Set<AWTKeyStroke> setKeys = new HashSet<AWTKeyStroke>();
        setKeys.add( javax.swing.KeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB,0));
        this.setFocusTraversalKeys( KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, setKeys);
        Set<AWTKeyStroke> setKeys2 = new HashSet<AWTKeyStroke>();
        setKeys2.add( javax.swing.KeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB,InputEvent.SHIFT_MASK));
        this.setFocusTraversalKeys( KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, setKeys2);
        
        // para poder copiar y pegar con <Ctrl>+C <Ctrl>+V
        KeyStroke copy = KeyStroke.getKeyStroke(KeyEvent.VK_C, ActionEvent.CTRL_MASK, false);
        KeyStroke paste = KeyStroke.getKeyStroke(KeyEvent.VK_V, ActionEvent.CTRL_MASK, false);
   	    this.registerKeyboardAction(this, "Copy", copy, JComponent.WHEN_FOCUSED);
   	    this.registerKeyboardAction(this, "Paste", paste, JComponent.WHEN_FOCUSED);
	
   	    system = Toolkit.getDefaultToolkit().getSystemClipboard();
	}
	
	public void setEstadoColumna(int columna, boolean estado){
		// Writes straight into the model's editable array, which isCellEditable reads. This needs
		// a table built with a model, otherwise modelo is null.
		modelo.editable[columna] = estado;
	}
	
	
	/**
	 * A column gets a combo only when dato and its first element are non-null; otherwise the call
	 * does nothing and any existing editor stays.
	 */
	public void cargarCombo(int columna, Object[] dato){
		if (dato!=null){
			if (dato[0]!=null){
				TableColumn columnaCombo = this.getColumnModel().getColumn(columna);
				if (combo == null) combo = new GuiCombo[this.getColumnCount()]; // tablas sin combos desde el constructor
				combo[columna] = new GuiCombo();
				for(int idxCombo=0; idxCombo<dato.length; idxCombo++){
					combo[columna].addItem(dato[idxCombo]);
				}
				combo[columna].optimizarCombo();
				columnaCombo.setCellEditor(new DefaultCellEditor(combo[columna]));
			}
		}
		
	}
	
	public int obtenerIndiceCombo(int columna, String textoCombo){
		// combo[columna] must already exist, created either by the model constructor or by
		// cargarCombo.
		int indice = combo[columna].obtenerIndiceTexto(textoCombo);
		return indice;
	}
	
	public void selectIndiceCombo(int columna, int indice){
		this.combo[columna].setSelectedIndex(indice);
	}
	
	
	public GuiTableModel obtenerModelo(){
        return modelo;
    }
   
    // crea la tabla indicando el modelo ordenable
	public GuiTabla(GuiTablaOrdenada m, Object[][] dato, Object[] titulo, int ancho, int alto, int anchoMinimo){
        super(m);
        m.setTableHeader(this.getTableHeader());
    	
    	modeloOrdenado = m;
    	modeloOrdenadoOriginal = m;
    	// Pointing modelo at the inner model lets setEstadoColumna and the fill and clear methods
    	// work on sortable tables too.
    	modelo = m.modelo;
        
        if ( (ancho>0) && (alto>0) ){
        	this.setPreferredScrollableViewportSize(new Dimension(ancho, alto));
        } else if ((ancho>0) && (alto==0)) {
        	alto = 100;
        	this.setPreferredScrollableViewportSize(new Dimension(ancho, alto));
        }
        
        this.acomodarColumnas(anchoMinimo);
        
        // Tab y Shift+Tab pasan el foco al componente siguiente o anterior
        Set<AWTKeyStroke> setKeys = new HashSet<AWTKeyStroke>();
        setKeys.add( javax.swing.KeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB,0));
        this.setFocusTraversalKeys( KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, setKeys);
        Set<AWTKeyStroke> setKeys2 = new HashSet<AWTKeyStroke>();
        setKeys2.add( javax.swing.KeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB,InputEvent.SHIFT_MASK));
        this.setFocusTraversalKeys( KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, setKeys2);
        
        // para poder copiar y pegar con <Ctrl>+C <Ctrl>+V
        KeyStroke copy = KeyStroke.getKeyStroke(KeyEvent.VK_C, ActionEvent.CTRL_MASK, false);
        KeyStroke paste = KeyStroke.getKeyStroke(KeyEvent.VK_V, ActionEvent.CTRL_MASK, false);
   	    this.registerKeyboardAction(this, "Copy", copy, JComponent.WHEN_FOCUSED);
   	    this.registerKeyboardAction(this, "Paste", paste, JComponent.WHEN_FOCUSED);
	
   	    system = Toolkit.getDefaultToolkit().getSystemClipboard();
	}
	
	public void filtrarDatosTablaOrdenada(int columna, String filtro){
		// Reinstalls the original sortable model first, so the filter always applies to it even if
		// another model was set in the meantime.
		modeloOrdenado = modeloOrdenadoOriginal;
		setModel(modeloOrdenadoOriginal);
		this.repaint();
		modeloOrdenado.filtrarDatos(columna, filtro);
		
	}
    
	
	public void acomodarColumna(int idxColumna, int ancho){
		TableColumn col = getColumnModel().getColumn(idxColumna);
		col.setPreferredWidth(ancho);
		col.setMaxWidth(ancho);
	}
	
	/**
	 * Sets each column's minimum width to the longest String length in characters plus 10. The
	 * running max carries over from column to column, so widths never shrink from left to right.
	 * Example: anchoMinimo 20 and a longest value of 35 in column 0 give 45; a column 1 holding
	 * only short strings also gets 45.
	 */
	public void acomodarColumnas(int anchoMinimo){
		int max=anchoMinimo;
		int[] espaciado = {10,30};
		int columna = 0;
		
		// The loop stops before the last column and leaves columna pointing at it for the block
		// below.
		for(columna=0;columna<getColumnCount()-1;columna++){
			TableColumn col = getColumnModel().getColumn(columna);
			for(int fila =0;fila<getRowCount();fila++){
				try{
					if(getValueAt(fila, columna)!=null)
						if(( (String)getValueAt(fila, columna)).length()>max)
							max=  ((String)getValueAt(fila, columna)).length();
				} catch(ClassCastException e){
					// A non-String value, such as a Boolean, resets max to 50, even if a longer
					// value was found before.
					max=50;
				}
			}
			col.setMinWidth(max+espaciado[0]);
		}
		
		// ultima columna
		TableColumn col = getColumnModel().getColumn(columna);
		for(int fila =0;fila<getRowCount();fila++){
			try{
				if(getValueAt(fila, columna)!=null)
					if(( (String)getValueAt(fila, columna)).length()>max)
						max=  ((String)getValueAt(fila, columna)).length();
			} catch(ClassCastException e){
				max=50;
			}
		}
		col.setMinWidth(max+espaciado[0]);
		
	}
	
	// llena la tabla con los datos de la matriz
	@SuppressWarnings("deprecation")
	public void llenar(Object[][] dato){
		// Records whether the listener was on, so it is turned back on only in that case.
		boolean aux = modelo != null && modelo.obtenerEstadoListener();
    	if(aux)
    		modelo.desactivarListener();
		
		// Iterates over the table's own size rather than dato's. Null cells keep their old value;
		// non-String cells and index errors are skipped silently.
		for(int fila=0;fila<getRowCount();fila++){
			for(int columna = 0; columna<getColumnCount();columna++){
				try{
					if(dato[fila][columna]!=null)
						this.setValueAt((String)dato[fila][columna], fila, columna);
				}catch(ClassCastException e){
					// si viene Integer dentro
				} catch(Exception e){
					
				}
				
			}
		}
		
		if(aux)
    		modelo.activarListener();
	}
	
	public void vaciarOptimizado(){
		// Writes directly into the data array and fires one event for the whole table, so no
		// per-cell events or reflective callbacks run, whatever the listener's state.
		if(modelo == null){ vaciar(); return; }
		for(Object[] fila : modelo.data) // sin eventos por celda; las columnas Boolean quedan en false, como en vaciar
			for(int columna = 0; columna < fila.length; columna++) fila[columna] = modelo.getColumnClass(columna) == Boolean.class ? (Object) false : "";
		modelo.fireTableDataChanged();
	}
	
	@SuppressWarnings("deprecation")
	public void vaciar(){
		// Each cell goes through setValueAt: Boolean columns get false and all others get "", and
		// with no model every cell gets "". A failing cell is printed and the loop goes on.
		boolean aux = false;
		if(modelo!=null)
			aux = modelo.obtenerEstadoListener();
    	if(aux)
    		modelo.desactivarListener();
		
		for(int fila=0;fila<getRowCount();fila++){
			for(int columna = 0; columna<getColumnCount();columna++){
				try{
					if ((modelo != null && modelo.getColumnClass(columna) != Boolean.class) || modelo == null){
						this.setValueAt("", fila, columna);
					} else if (modelo != null){
						this.setValueAt(false, fila, columna);
					}
				}catch(Exception e){
					System.out.println("error en fila "+fila+" y columna "+columna);
				}
				
			}
		}
		
		if(modelo != null && aux)
    		modelo.activarListener();
	}
	
	@SuppressWarnings("deprecation")
	public void vaciarFila(int fila){
		boolean aux = modelo != null && modelo.obtenerEstadoListener();
    	if(aux)
    		modelo.desactivarListener();
    	
		// Unlike vaciar, there is no catch here, so an exception on any cell stops the loop and
		// leaves the listener off.
		for(int columna = 0; columna<getColumnCount();columna++){
			if (modelo == null || modelo.getColumnClass(columna) != Boolean.class){
				this.setValueAt("", fila, columna);
			} else if (modelo != null){
				this.setValueAt(false, fila, columna);
			}
		}
		
		if(aux)
    		modelo.activarListener();
	}
	
	/**
	 * These fields count consecutive clicks on the same selected cell.
	 */
	private int cantClicks = 0;
	private int filaAnterior = -1;
	private int columnaAnterior = -1;
	
	@Override
	public void mouseClicked(MouseEvent e){
		// Uses the selected cell, not the mouse position, to decide whether the same cell was
		// clicked again.
		int fila = this.getSelectedRow();
		int columna = this.getSelectedColumn();
		
		if(fila!=filaAnterior || columna!=columnaAnterior)
			cantClicks = 0;
		
		filaAnterior = fila;
		columnaAnterior = columna;
		
		cantClicks++;
		
		// Fires on the second click in a row on the same cell. Example: clicking (2,1) twice gives
		// count 2 and the method is called; clicking (2,1), then (3,1), then (3,1) also fires,
		// because moving to (3,1) resets the count.
		if( claseClick!=null && claseClick.length()>0 && metodoClick!=null && metodoClick.length()>0 && cantClicks>1){
			cantClicks = 0;
			filaAnterior = 0;
			columnaAnterior = 0;
			try{
				// The cell value is sent as text, so a null cell arrives as "null". The method
				// must be declared in claseClick itself with the parameters (GuiGenerica, int,
				// int, String); any failure is only printed.
				Object[] argumento = new Object[]{guiTabla,fila,columna,String.valueOf(this.getValueAt(fila, columna))};
				Class[] args = new Class[]{GuiGenerica.class, int.class, int.class, String.class};
				Method met = Class.forName(claseClick).getDeclaredMethod(metodoClick, args);
				met.invoke(this, argumento);
			} catch(Exception ex){
				ex.printStackTrace();
			}
		}
		
		
	}

	
	@Override
	public void mousePressed(MouseEvent e) {
	}



	@Override
	public void mouseReleased(MouseEvent e) {
	}

	
	@Override
	public void mouseEntered(MouseEvent e) {
	}

	
	@Override
	public void mouseExited(MouseEvent e) {
	}
	
 private Clipboard system;
 private StringSelection stsel;

 @SuppressWarnings({ "unused" })
 @Override
 public void actionPerformed(ActionEvent e) {
 		
	// copiar
	 if(e.getActionCommand().compareTo("Copy") == 0){ 
		 StringBuffer sbf = new StringBuffer();  
		 // Check to ensure we have selected only a contiguous block of  
		 // cells 
		 int numcols = this.getSelectedColumnCount();  
		 int numrows = this.getSelectedRowCount();
		 int[] rowsselected = this.getSelectedRows(); 
		 int[] colsselected = this.getSelectedColumns();
		 // A block is contiguous when, for both rows and columns, the span of the selected indices
		 // equals count minus 1 and the array length equals count. Example: selected rows {2,3,5}
		 // give count 3 but a span of 3, not 2, so the dialog appears.
		 if (!((numrows - 1 == rowsselected[rowsselected.length-1] - rowsselected[0] && numrows  == rowsselected.length) && (numcols - 1  == colsselected[colsselected.length-1] - colsselected[0] && numcols  == colsselected.length)))
		 {
			 JOptionPane.showMessageDialog(null, "Selección inválida",  "Selección inválida", JOptionPane.ERROR_MESSAGE);
			 return;
		 }
   
		 // Produces tab-separated cells with a newline after every row, including the last one; a
		 // null cell is written as "null".
		 for (int i = 0; i < numrows; i++)
		 {
			 for (int j = 0; j < numcols; j++)
			 {
				 sbf.append(this.getValueAt(rowsselected[i], colsselected[j]));
				 if (j < numcols-1) 
					 sbf.append("\t");
			 }  
			 sbf.append("\n"); 
		 }
		 stsel  = new StringSelection(sbf.toString());
		 system = Toolkit.getDefaultToolkit().getSystemClipboard();
		 // The same StringSelection is both the contents and the owner.
		 system.setContents(stsel,stsel);
	 }
 
	 // pegar
	 if(e.getActionCommand().compareTo("Paste") == 0 && this.getSelectedRowCount() > 0 && this.getSelectedColumnCount() > 0){
		 // The top-left selected cell anchors the paste; the rest of the selection is ignored.
		 int filaInicial = this.getSelectedRows()[0];
		 int columnaInicial = this.getSelectedColumns()[0];
		 
		 // garda el string para poder transformarlo en matriz luego
		 try{
			 String trstring = (String)(system.getContents(this).getTransferData(DataFlavor.stringFlavor));
			 // StringTokenizer merges consecutive newlines, so blank lines in the clipboard don't
			 // use up a table row.
			 StringTokenizer st1 = new StringTokenizer(trstring,"\n");
		 
		 	 // transforma el string en una matriz
			 for(int fila =0;st1.hasMoreTokens();fila++)
			 {
				 rowstring = st1.nextToken();
				 String[] celdas = rowstring.split("\t", -1); // las celdas vacias tambien ocupan su columna
				 for(int columna =0;columna < celdas.length;columna++)
				 {
					 value = celdas[columna];
					 //si puede editar la celda -> pega el dato
					 if(filaInicial+fila < this.getRowCount() && columnaInicial + columna < this.getColumnCount() && this.isCellEditable(filaInicial + fila, columnaInicial + columna))
					 {
						 // Example: anchor (4,2), clipboard "a\tb\nc\td" and 5 rows. Row 4 gets a
						 // and b in columns 2 and 3; the second line would land on row 5, so it is
						 // dropped.
						 this.setValueAt(value, filaInicial + fila ,columnaInicial + columna);
					 }
				 }
			 }
		 }catch (Exception ex){
			 
		 }
		 
     }
 }
 
 /**
  * These fields hold the row and cell that were pasted last.
  */
 private String rowstring,value;
 
 public void imprimirTabla(String cabecera, String pie){
	 // Both texts are MessageFormat patterns, so JTable.print replaces {0} with the page number,
	 // and quotes or braces in them are treated as pattern syntax.
	 MessageFormat headerFormat = new MessageFormat(cabecera);
	 MessageFormat footerFormat = new MessageFormat(pie);
	 
	 try {
	    	// FIT_WIDTH scales the table down to fit the page width; a printing failure is only
	    	// printed.
	    	this.print(JTable.PrintMode.FIT_WIDTH,headerFormat, footerFormat);
     } catch (PrinterException e) {
         e.printStackTrace();
     }
	 this.repaint();
 }
 
	
}// fin de la clase
