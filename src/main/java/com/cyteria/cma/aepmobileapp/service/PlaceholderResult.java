/*
 * Empty serializable type used as a result that carries no data.
 */
package com.cyteria.cma.aepmobileapp.service;

import java.io.Serializable;

class PlaceholderResult implements Serializable{

}
