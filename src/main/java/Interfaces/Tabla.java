package Interfaces;

import java.awt.AWTKeyStroke;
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
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Table over TablaModelo with per-column widths, Ctrl+C/Ctrl+V block copy and paste, and an
 * optional handler called by reflection when a cell is clicked twice.
 */
public class Tabla extends JTable implements TableModelListener,MouseListener,ActionListener {
	// nombre que identifica a la tabla

	private String nombreTabla = "";

	private int idxColumna = 0;
	private int anchoMinimoColumna = 0;

	TablaModelo modelo = null;

	protected TablaCellEditor rm;

	// <-- Para copiar-pegar desde el excel!
	//Las siguientess variables permiten copiar valores del excel, o de la tabla
	private String rowstring;
	private String value;
	private Clipboard system;
	private StringSelection stsel;
	
	//El siguiente objeto contiene la definicion de estilos de la tabla
	TablaEstiloCelda estilo;
	
	//El siguiente objeto es el lo que permite abrir ventanas al
	//hacer click en celdas
	Finestra finestra = null;
	Object argumentoClick = null;
	String claseClick = "";
	String metodoClick = "";
	
	public Tabla (TablaModelo m,String nombre,int ancho, int alto, int anchoMinimo) {
		super(m);
		
		
		// setea los estilos de presentacion en la tabla
		estilo = new TablaEstiloCelda();
		this.setDefaultRenderer(ImageIcon.class, estilo);
		
		idxColumna = 0;
		anchoMinimoColumna = anchoMinimo;
		modelo = m;
		nombreTabla = nombre;
		
		// A positive width with height 0 falls back to 100 pixels; any other non-positive size
		// keeps the JTable default viewport.
		if ((ancho > 0)&&(alto >0)) 
			setPreferredScrollableViewportSize(new Dimension(ancho,alto));
		else {
			if ((ancho > 0) && (alto == 0)) {
				alto = 100;
				setPreferredScrollableViewportSize(new Dimension(ancho,alto));
			}
		}
		    
		//tab y shift+tab mueven el foco fuera de la tabla
		//(la tabla no consume el evento de tab)
		Set<AWTKeyStroke> setKeys = new HashSet<AWTKeyStroke>();
	    setKeys.add(
	      AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB, 0));
	    setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, setKeys); 
		
	    Set<AWTKeyStroke> setKeys2 = new HashSet<AWTKeyStroke>();
	    setKeys2.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB,InputEvent.SHIFT_MASK));
	    setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, setKeys2);
	    
		//Preparando los keystrokes para las funciones de copy paste de celdas
		KeyStroke copy = 
			KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_MASK, false); 
		KeyStroke paste = 
			KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_MASK, false); 
		registerKeyboardAction(this, "Copy", copy, JComponent.WHEN_FOCUSED); 
		registerKeyboardAction(this, "Paste", paste, JComponent.WHEN_FOCUSED); 
		system = Toolkit.getDefaultToolkit().getSystemClipboard(); 
	    //Finalizan keystrokes para las funciones de copy paste de celdas
		
	}
	
	// retorna el modelo de la tabla
	public TablaModelo obtenerModelo(){
		return modelo;
	}

	public void addColumna (Object titulo, int ancho, boolean esEditable, Class tipoColumna) { 

		modelo.addColumna(titulo, ancho, esEditable,tipoColumna);
		// The counter advances only here, so it matches the column's position only while every
		// column is added through this method.
		acomodarColumna(idxColumna++,ancho);

	}

	// Agregar una fila a la tabla
	public void addFila(Object[] fila) {
		modelo.addRow(fila);
	}

	// Agregar varias filas a la vez en la tabla
	public void addFilas (Object[][] filas) {
		for (int i=0;i<filas.length;i++) {
			// Null rows and rows whose first cell is null are skipped.
			if ((filas[i]!=null) && (filas[i][0]!=null))
				modelo.addRow(filas[i]);
		}
	}
	
	public void delFila (int fila){
		modelo.removeRow(fila);
	}

	public void setEstadoColumna(int columna, boolean estado) {
		modelo.editable[columna] = estado;
	}

	public void setearListenerClick (Finestra fi, String clase, String metodo, Object argumento) {
		finestra = fi;
		claseClick = clase;
		metodoClick = metodo;
		argumentoClick = argumento;
		addMouseListener(this);
	}
	
	//Acomoda el tamanio de las columnas
	public void acomodarColumna(int idxColumna,int ancho){
		TableColumn aux;
		//Esto acomoda el ancho de la columna en el TableCOlumnModel, necesario para que
		//de tamaño a las columnas
		TableColumnModel  modeloColumna = getColumnModel();
		// Widths of all columns are reapplied, not just this one, as both preferred and minimum
		// width.
		modelo.anchos[idxColumna] = ancho;
		
		for (int i=0;i<this.getColumnCount();i++) { 
		
			aux = modeloColumna.getColumn(i);
			aux.setPreferredWidth(modelo.anchos[i]);
			aux.setMinWidth(modelo.anchos[i]);
			
		}
		
		
	}

	
	// Este método es lo mismo que limpiar, pero en tablas grandes se tarda
	// muuuuuuuuuucho menos
	public void vaciarOptimizado() {
		// Rows are dropped in place and one change event is fired, so listeners refresh once
		// however many rows there were.
		modelo.getDataVector().removeAllElements();
		modelo.fireTableDataChanged();
		revalidate();
	}


	public void setCellEditorModel(TablaCellEditor rm) {
		this.rm = rm;
	}

	// Returns the editor model, which may be null
	public TablaCellEditor getCellEditorModel() {
		return rm;
	}

	// Method to return an editor for the specified row and column
	// Overriding the get CellEditor in JTable
	public TableCellEditor getCellEditor(int fila, int columna) {
		TableCellEditor tmpEditor = null;

		// Check to see if we have an editor model for this renderer
		if (this.rm != null) {
			// Lets use that editor !
			tmpEditor = this.rm.getEditor(fila, columna);
		}

		// See if we have found a editor
		if (tmpEditor != null)
			return tmpEditor;
		// Lets use the editor provided by our parent
		else
			return super.getCellEditor(fila, columna);
	}
	
	
	private int cantClicks = 0;
	private int filaAnterior = -1;
	private int columnaAnterior = -1;
	// mouselistener para cuando se hace doble click en las celdas
	public void mouseClicked(MouseEvent e) {
		// The selected cell is used, not the cell under the pointer.
		int fila = getSelectedRow();
		int columna = getSelectedColumn();
		
		//Reinicia el contador si cambio la celda seleccionada
		if ((fila!=filaAnterior) || (columna!=columnaAnterior))
			cantClicks = 0;
		
		filaAnterior=fila;
		columnaAnterior = columna;
		
	
		// Clicks are not timed: any second click while the same cell stays selected triggers the
		// handler.
		cantClicks++;
		
		//Intenta Invocar a la función indicada cuando se hace
		// click en una celda, si esta fue creada mediante el inicializador que
		// recibe estos datos.
		if ((claseClick != null) && (claseClick.length()>0) && 
				(metodoClick != null) && (metodoClick.length()>0) &&
				(cantClicks>1)) { // llama al metodo pasado como parametro, de la clase
						// pasada como parametro
			cantClicks =0;
			
			filaAnterior = 0;
			columnaAnterior = 0;
			
			try { Object[] argumento = {finestra,nombreTabla, fila, columna, argumentoClick};
				  Class[] args = {Finestra.class,String.class,int.class, int.class,Object.class};
				  // The method must be declared on that class with parameters (Finestra, String,
				  // int, int, Object). It is invoked with this table as receiver, so it has to be
				  // static or belong to a type this table is. Failures are printed, not thrown.
				  Method met = Class.forName(claseClick).getDeclaredMethod(metodoClick, args);
				  met.invoke(this, argumento);
			} catch(Exception ex) { ex.printStackTrace(); }
		}
	}
	 public void mousePressed(MouseEvent e) {}
	 public void mouseReleased(MouseEvent e) {}
	 public void mouseEntered(MouseEvent e) {}
	 public void mouseExited(MouseEvent e) {}



	 //Código para realizar la función de copy paste en las celdas
	public void actionPerformed(ActionEvent e) {
		if (getSelectedRowCount() == 0 || getSelectedColumnCount() == 0) return; // sin celda seleccionada no se copia ni pega
		if (e.getActionCommand().compareTo("Copy") == 0){
		    StringBuffer sbf=new StringBuffer();
		    // Check to ensure we have selected only a contiguous block of
		    // cells
		    int numcols=getSelectedColumnCount();
		    int numrows=getSelectedRowCount();
		    int[] rowsselected=getSelectedRows();
		    int[] colsselected=getSelectedColumns();
		    // A block is contiguous when the count equals the span: rows 2,3,4 give 3 against
		    // 4-2+1; rows 2 and 4 give 2 against 3 and are refused.
		    if (!((numrows-1==rowsselected[rowsselected.length-1]-rowsselected[0] && 
		    		numrows==rowsselected.length) && 
		    		(numcols-1==colsselected[colsselected.length-1]-colsselected[0] && 
		    				numcols==colsselected.length)))
		    {
		    	JOptionPane.showMessageDialog(null, "Selecci\u00f3n inv\u00e1lida", 
		    			"Selecci\u00f3n inv\u00e1lida", JOptionPane.ERROR_MESSAGE);
		     return;
		    }
		    // Cells are joined by tabs and every row, including the last, ends with a newline.
		    for (int i=0;i<numrows;i++)
		    {
		    	for (int j=0;j<numcols;j++){
		    		sbf.append(getValueAt(rowsselected[i],colsselected[j]));
		    		if (j<numcols-1) sbf.append("\t");
		    	}
		    	sbf.append("\n");
		    }
		    stsel  = new StringSelection(sbf.toString());
		    system = Toolkit.getDefaultToolkit().getSystemClipboard();
		    system.setContents(stsel,stsel);
		}
		if (e.getActionCommand().compareTo("Paste") == 0){
		    // Pasting starts at the first selected row and column and fills right and down.
		    int filaInicial=this.getSelectedRows()[0];
		    int columnaInicial=this.getSelectedColumns()[0];
		    try
		    {
		     // Clipboard content without text throws here, before any cell changes, and the
		     // exception is swallowed below.
		     String trstring= (String)(system.getContents(this).getTransferData(DataFlavor.stringFlavor));
		     // StringTokenizer drops empty lines, so a blank clipboard line does not take up a
		     // table row.
		     StringTokenizer st1=new StringTokenizer(trstring,"\n");
		     for(int i=0;st1.hasMoreTokens();i++)
		     {
		      rowstring=st1.nextToken();
		      String[] celdas=rowstring.split("\t", -1); // las celdas vacias tambien ocupan su columna
		      for(int j=0;j<celdas.length;j++)
		      {
		       value=celdas[j];
		       // Cells past the last row or column, or not editable, are skipped; pasting never
		       // adds rows.
		       if (filaInicial+i<this.getRowCount() && columnaInicial+j<this.getColumnCount() && this.isCellEditable(filaInicial+i,columnaInicial+j))
		    	   this.setValueAt(value,filaInicial+i,columnaInicial+j);
		      }
		     }
		    }
		    catch(Exception ex){}
		}
	}


	
}
