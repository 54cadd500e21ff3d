/*
 * Renders a 3D pie chart with JFreeChart into a fixed-size image that this ImageIcon shows. The
 * constructor stores every parameter before calling createDataset and createChart, which read
 * those fields. It then draws the chart once, so later field changes have no effect.
 */
package graficos;

import java.awt.Image;

import javax.swing.ImageIcon;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PiePlot3D;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.general.PieDataset;
import org.jfree.util.Rotation;

public class Torta3D extends ImageIcon
  {
		private String tituloGrafico = "", etiquetasGrafico[], valoresGrafico[];
		private int anguloRotacionGrafico = 0, anchoGrafico = 100, altoGrafico=100;
		private boolean verEtiquetasGrafico=false;
		private Image imagen;
		
		public Torta3D(String titulo, String[] etiquetas, String[] valores,int ancho, int alto,int anguloRotacion, boolean verEtiquetas)
		{
			this.tituloGrafico = titulo;
			this.etiquetasGrafico = etiquetas;
			this.valoresGrafico = valores;
			this.anchoGrafico = ancho;
			this.altoGrafico = alto;
			this.anguloRotacionGrafico = anguloRotacion;
			this.verEtiquetasGrafico = verEtiquetas;
			
			PieDataset data = createDataset();
			JFreeChart chart = createChart(data);
			chart.setTitle(titulo);
			
			imagen = chart.createBufferedImage(anchoGrafico,altoGrafico);
			
			setImage(imagen);
		}
		private PieDataset createDataset()
        {
			 DefaultPieDataset result = new DefaultPieDataset();
			 
			 // One slice per label. A value that is missing, null, unparsable or past the end of
			 // valores counts as 0, because the index error is caught too.
			 for(int i=0;i<etiquetasGrafico.length;i++)
			 {
				 double valor=0;
				 
				 try
				 {
					 if(valoresGrafico!= null && valoresGrafico[i]!= null)
						 valor = Double.parseDouble(valoresGrafico[i]);
				 }catch(Exception e){}
				 
				 result.setValue(etiquetasGrafico[i],valor);
			}
            
            return result;
        }
		private JFreeChart createChart(PieDataset dataset) 
        {

            // Legend and tooltips on, URLs off.
            JFreeChart chart = ChartFactory.createPieChart3D(tituloGrafico,
                                                            dataset,
                                                            true,
                                                            true,
                                                            false);

            PiePlot3D plot = (PiePlot3D) chart.getPlot();
            plot.setStartAngle(anguloRotacionGrafico);
            plot.setDirection(Rotation.CLOCKWISE);
            // At 0.5 alpha the slices are half transparent, so the far side of the 3D pie shows
            // through.
            plot.setForegroundAlpha(0.5f);
            plot.setNoDataMessage("Sin datos para mostrar");
            
            // A null label generator removes the slice labels, while the legend still names each
            // slice.
            if(!verEtiquetasGrafico)
            	plot.setLabelGenerator(null);


            return chart;
            
        }
		
		/**
		 * Returns the same rendered chart that setImage already installed.
		 */
		public Image getImage()
		{
			return imagen;
		}
}
