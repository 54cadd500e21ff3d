package Interfaces;

/**
 * Fila de datos de la tabla árbol.
 */
public class TablaArbolFila 
{
  /**
   * Holds the caller's row array itself, so setDato writes into the table data.
   */
  private Object[] datoFila ;
  private boolean isRoot;

  /**
   * 
   * @param datoFila Valores de la fila.
   * @param esNodo Indica si la fila es un nodo padre.
   */
  public TablaArbolFila(Object[] datoFila, boolean esNodo) 
  {
    this.datoFila = datoFila;
    this.isRoot = esNodo;
  }

  public Object getDato(int col)
  {
    return datoFila[col];
  }

  public void setDato(Object dato, int col) 
  {
    datoFila[col] = dato;
  }

  public boolean isRoot() 
  {
    return isRoot;
  }

  public void setRoot(boolean esNodo) 
  {
    this.isRoot = esNodo;
  }
}
