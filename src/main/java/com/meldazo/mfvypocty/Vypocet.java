package com.meldazo.mfvypocty;

/**
 * Implementations decide from data[0] and return their result in data[1].
 */
public interface Vypocet
{
	/**
	 * 
	 * @param	data - double[] - index 0 pouzit na rozhodnuti, 1 pro navraceni hodnoty
	 * @return	success nebo failure
	 */
	boolean spocitat(double[] data);
}
