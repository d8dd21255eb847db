/*
 * Wraps a brand, product or brand service as the payload that an ItemAction passes to
 * ContentItemInteractions.onContentAction. Being sealed, it allows only these three payload kinds.
 */
package com.pellatec.entities.content

import com.pellatec.entities.brand.service.BrandService
import java.io.Serializable

sealed class ContentActionData(): Serializable {

  class Brand(val data: com.pellatec.entities.brand.Brand) : ContentActionData()
  class Product(val data: com.pellatec.entities.product.Product) : ContentActionData()
  class Service(val data: BrandService) : ContentActionData()

}
